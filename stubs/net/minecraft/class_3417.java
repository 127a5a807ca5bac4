// Stand-in for Minecraft's class_3417 (SoundEvents): sounds do nothing here.
package net.minecraft;

public class class_3417 {
    public static final String field_14574 = "field_14574", field_14843 = "field_14843", field_14999 = "field_14999",
        field_15016 = "field_15016", field_15150 = "field_15150", field_15239 = "field_15239", field_19149 = "field_19149",
        field_23116 = "field_23116", field_49045 = "field_49045", field_49785 = "field_49785";
}
