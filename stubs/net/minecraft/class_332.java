// Stand-in for the game's DrawContext: records its calls.
package net.minecraft;

import java.util.ArrayList;

/**
 * Records each call's name, transformed position and scale instead of rendering, as the game's
 * DrawContext does.
 */
public class class_332 extends ArrayList<class_332.Call> {
  public record Call(String what, float x, float y, float scale) {}

  private final class_4587 matrices = new class_4587();

  public class_4587 method_51448() { return matrices; }

  private void add(String what, int x, int y) {
    float[] m = matrices.m;
    add(new Call(what, m[0] + x * m[2], m[1] + y * m[2], m[2]));
  }

  public void method_25293(class_2960 id, int x, int y, int w, int h, float u, float v, int rw, int rh, int tw, int th) {
    add(id.path(), x, y);
  }

  public void method_25294(int x0, int y0, int x1, int y1, int color) { add("fill", x0, y0); }
  public void method_49601(int x, int y, int w, int h, int color) { add("border", x, y); }

  public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
    add("text " + text, x, y);
    return x + font.method_1727(text);
  }
}
