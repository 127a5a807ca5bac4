// Stand-in for Minecraft's class_1355 (GoalSelector): runs goals in priority order each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * Every goal that can start runs; no control conflict stops or blocks one, unlike Minecraft's
     * selector.
     */
    public void method_6275() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            } else if (!entry.running && entry.goal.method_6264()) {
                entry.running = true;
                entry.goal.method_6269();
            }
            if (entry.running) entry.goal.method_6268();
        }
    }
}
