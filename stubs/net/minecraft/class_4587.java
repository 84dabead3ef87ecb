// Stand-in for the game's MatrixStack, in 2D.
package net.minecraft;

import java.util.ArrayDeque;

public class class_4587 extends ArrayDeque<float[]> {
  float[] m = {0, 0, 1};

  public void method_22903() { push(m.clone()); }
  public void method_22909() { m = pop(); }
  /**
   * Scales both axes by x alone, unlike the game.
   */
  public void method_22905(float x, float y, float z) { m[2] *= x; }

  public void method_46416(float x, float y, float z) {
    m[0] += x * m[2];
    m[1] += y * m[2];
  }
}
