// Stand-in for Cloth Config's field annotations, which only the drawn screen reads.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {

    @interface Gui {
        @interface Tooltip {}
    }

    @interface BoundedDiscrete {
        long min();
        long max();
    }
}
