/*
 * Fits a fixed 345 by 230 design layout to any screen size and paints text within it. UiScale maps
 * screen and design coordinates both ways, and its push needs a matching pop. transform pushes the
 * matrix stack, so every call must be balanced by one method_22909.
 */
package dev.calnerix.atranslate.client.gui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** Scaling, hotspots, frame and text of {@link LangScreen}. */
final class LangScreenUi {

  static class UiScale {
    private final float scale, offsetX, offsetY;

    UiScale(int width, int height) {
      // Uniform scale fits the whole design, and the leftover space is split evenly on both sides.
      // At 690x600 the scale is min(2, 2.61) = 2, offsetX is 0 and offsetY is (600 - 460) / 2 =
      // 70.
      scale = Math.min(width / 345f, height / 230f);
      offsetX = (width - 345 * scale) / 2;
      offsetY = (height - 230 * scale) / 2;
    }

    double toDesignX(double x) {
      return (x - offsetX) / scale;
    }

    double toDesignY(double y) {
      return (y - offsetY) / scale;
    }

    void push(class_332 context) {
      transform(context, offsetX, offsetY, scale);
    }

    void pop(class_332 context) {
      context.method_51448().method_22909();
    }
  }

  static void transform(class_332 context, float x, float y, float scale) {
    class_4587 matrices = context.method_51448();
    matrices.method_22903();
    matrices.method_46416(x, y, 0);
    matrices.method_22905(scale, scale, 1);
  }

  static class Hotspot extends Rectangle {
    final boolean enabled;
    final Runnable onClick;

    Hotspot(int x, int y, int w, int h, boolean enabled, Runnable onClick) {
      super(x, y, w, h);
      this.enabled = enabled;
      this.onClick = onClick;
    }
  }

  interface Frame {
    class_2960 TEXTURE = class_2960.method_60655("atranslate", "textures/gui/lang_screen.png");
  }

  static class Paint {
    static void centered(class_332 context, class_327 font, String text, int cx, int y, int color, int maxWidth,
        float minScale) {
      int width = font.method_1727(text);
      // Only text wider than maxWidth shrinks, and never below minScale: width 200 with maxWidth
      // 100 gives 0.5, or minScale if that is larger.
      float scale = width > maxWidth ? Math.max(minScale, maxWidth / (float) width) : 1;
      transform(context, cx, y, scale);
      context.method_51433(font, text, -width / 2, 0, color, false);
      context.method_51448().method_22909();
    }

    static List<String> wrap(class_327 font, String text, int width) {
      List<String> lines = new ArrayList<>();
      // Greedy wrap: each word joins the last line if the joined width fits, else it starts a new
      // line, even when the word alone is wider than width.
      for (String word : text.trim().split("\\s+")) {
        int last = lines.size() - 1;
        if (last >= 0 && font.method_1727(lines.get(last) + " " + word) <= width) {
          lines.set(last, lines.get(last) + " " + word);
        } else if (!word.isEmpty()) {
          lines.add(word);
        }
      }
      return lines;
    }
  }
}
