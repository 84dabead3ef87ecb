// Stand-in for the game's Scoreboard.
package net.minecraft;

public class class_269 {}
