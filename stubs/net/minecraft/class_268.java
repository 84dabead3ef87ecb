// Stand-in for the game's Team.
package net.minecraft;

public record class_268(String method_1197) {}
