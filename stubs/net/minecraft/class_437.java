// Stand-in for the game's Screen.
package net.minecraft;

public abstract class class_437 {
  public class_310 field_22787;
  public class_327 field_22793;
  public int field_22789, field_22790;

  protected class_437(class_2561 title) {}

  public void method_25423(class_310 client, int width, int height) {
    field_22787 = client;
    field_22793 = client.field_1772;
    field_22789 = width;
    field_22790 = height;
    method_25426();
  }

  protected void method_25426() {}
  public void method_25394(class_332 context, int x, int y, float delta) {}
  public void method_25419() { field_22787.method_1507(null); }
  /**
   * Returns false, where the game's Screen forwards clicks to its child elements.
   */
  public boolean method_25402(double x, double y, int button) { return false; }
  public boolean method_25406(double x, double y, int button) { return false; }
  public boolean method_25421() { return true; }
}
