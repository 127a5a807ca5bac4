// Stand-in for Minecraft's class_2398 (ParticleTypes): particles do nothing here.
package net.minecraft;

public class class_2398 {
    public static final String field_11201 = "field_11201", field_11205 = "field_11205", field_11236 = "field_11236",
        field_47494 = "field_47494", field_49140 = "field_49140";
}
