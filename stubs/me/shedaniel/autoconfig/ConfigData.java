// Stand-in for Cloth Config's marker for config classes.
package me.shedaniel.autoconfig;

public interface ConfigData {}
