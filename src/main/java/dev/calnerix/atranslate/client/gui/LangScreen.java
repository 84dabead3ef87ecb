package dev.calnerix.atranslate.client.gui;

import dev.calnerix.atranslate.net.LangScreenPayloads;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Language chooser screen: shows up to three server-provided cards in design
 * coordinates from {@link LangScreenUi}. Clicking a card sends the selected
 * language code to the server and closes the screen.
 */
public final class LangScreen extends class_437 {

  // Layout in design px.
  private static final int PANEL_X = 25, PANEL_Y = 30;
  private static final int[] CARD_X_OFFSETS = {5, 102, 199};
  private static final int CARD_Y_OFFSET = 6;
  private static final int CARD_W = 90, CARD_H = 157;
  private static final int TITLE_Y = 62;
  private static final int DESC_BAND_Y0 = 72, DESC_BAND_H = 36, DESC_LINE_H = 7, DESC_WRAP_WIDTH = 80;
  private static final int BUTTON_X_OFFSET = 15, BUTTON_Y_OFFSET = 112, BUTTON_W = 61, BUTTON_H = 21;

  private static final float MIN_TEXT_SCALE = 0.6f;

  private final List<LangScreenPayloads.CardView> cards;
  private LangScreenUi.UiScale ui;
  private final List<LangScreenUi.Hotspot> hotspots = new ArrayList<>();
  private int hoveredIndex = -1;
  private int pressedIndex = -1; // card under an in-progress press

  public LangScreen(String windowTitle, List<LangScreenPayloads.CardView> cards) {
    // A null or blank title falls back to a fixed label, so the screen always has a title.
    super(class_2561.method_43470(windowTitle != null && !windowTitle.isBlank() ? windowTitle : "Language"));
    this.cards = cards;
  }

  @Override
  protected void method_25426() {
    ui = new LangScreenUi.UiScale(this.field_22789, this.field_22790);
    rebuild();
  }

  private void rebuild() {
    hotspots.clear();
    // Resizing re-runs init, which rebuilds hotspots; a press armed on the old list must not
    // survive into the new one.
    pressedIndex = -1;
    // Only the first three cards get a slot; extra server-provided cards are neither drawn nor
    // clickable.
    for (int i = 0; i < cards.size() && i < CARD_X_OFFSETS.length; i++) {
      LangScreenPayloads.CardView card = cards.get(i);
      int cardX = PANEL_X + CARD_X_OFFSETS[i];
      int cardY = PANEL_Y + CARD_Y_OFFSET;
      // The whole card surface is the click target.
      hotspots.add(new LangScreenUi.Hotspot(cardX, cardY, CARD_W, CARD_H, true, () -> select(card)));
    }
  }

  private void select(LangScreenPayloads.CardView card) {
    // When the server cannot receive the payload the choice is dropped, but the screen still
    // closes.
    if (ClientPlayNetworking.canSend(LangScreenPayloads.SelectLangPayload.ID)) {
      ClientPlayNetworking.send(new LangScreenPayloads.SelectLangPayload(card.code()));
    }
    this.method_25419();
  }

  @Override
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    super.method_25394(context, mouseX, mouseY, delta);
    // Hit-testing happens in design coordinates because hotspots are stored in design px, not
    // screen px.
    double dx = ui.toDesignX(mouseX);
    double dy = ui.toDesignY(mouseY);
    hoveredIndex = -1;
    // Scanned from the last hotspot down so that, if hotspots ever overlap, the topmost one wins,
    // matching the click handler.
    for (int i = hotspots.size() - 1; i >= 0; i--) {
      if (hotspots.get(i).enabled && hotspots.get(i).contains(dx, dy)) { hoveredIndex = i; break; }
    }
    ui.push(context);
    // The finally guarantees the scale transform pushed above is popped even if drawing throws.
    try {
      context.method_25293(LangScreenUi.Frame.TEXTURE, 0, 0, 345, 230, 17.0F, 11.0F, 345, 230, 382, 241);
      for (int i = 0; i < cards.size() && i < CARD_X_OFFSETS.length; i++) renderCard(context, i, cards.get(i));
    } finally {
      ui.pop(context);
    }
  }

  private void renderCard(class_332 context, int index, LangScreenPayloads.CardView card) {
    int cardX = PANEL_X + CARD_X_OFFSETS[index];
    int cardY = PANEL_Y + CARD_Y_OFFSET;
    int cx = cardX + CARD_W / 2;
    // Focus feedback: the current card gets a light fill with an accent
    // outline, a hovered card gets a light veil, and a card under an
    // in-progress press gets a dark veil instead.
    if (card.current()) {
      context.method_25294(cardX, cardY, cardX + CARD_W, cardY + CARD_H, 0x28FFFFFF);
      context.method_49601(cardX, cardY, CARD_W, CARD_H, 0xFF7EE7E5);
    } else if (index == hoveredIndex) {
      // A dark veil only shows while the pressed card is also hovered; once the pointer leaves it,
      // the veil disappears.
      context.method_25294(cardX, cardY, cardX + CARD_W, cardY + CARD_H,
          index == pressedIndex ? 0x40000000 : 0x33FFFFFF);
    }
    // Title — single line, scaled down rather than clipped.
    LangScreenUi.Paint.centered(context, this.field_22793, card.title(), cx, cardY + TITLE_Y, 0xFFFFFF, 82, MIN_TEXT_SCALE);
    // Description — wrapped block, vertically centered in its band.
    List<String> lines = LangScreenUi.Paint.wrap(this.field_22793, card.description(), DESC_WRAP_WIDTH);
    int blockH = lines.size() * DESC_LINE_H;
    // Centers the wrapped block in the 36 px band; e.g. 3 lines give 21 px, so it starts 7 px
    // down. Taller blocks start at the band top and overflow downward.
    int startY = cardY + DESC_BAND_Y0 + Math.max(0, (DESC_BAND_H - blockH) / 2);
    for (int i = 0; i < lines.size(); i++) {
      LangScreenUi.Paint.centered(context, this.field_22793, lines.get(i), cx, startY + i * DESC_LINE_H, 0xFFFFFF, 82,
          MIN_TEXT_SCALE);
    }
    // Button label — visual only (the whole card is the click target).
    int buttonTextY = cardY + BUTTON_Y_OFFSET + 7;
    LangScreenUi.Paint.centered(context, this.field_22793, card.button(), cx, buttonTextY,
        0xFFFFFF, BUTTON_W - 6, MIN_TEXT_SCALE);
  }

  // Card clicks are custom-hotspot driven: pressed on mousedown (card armed),
  // and selection only completes if the release lands on the card too.
  @Override
  public boolean method_25402(double mouseX, double mouseY, int button) {
    if (button == 0) {
      double dx = ui.toDesignX(mouseX);
      double dy = ui.toDesignY(mouseY);
      for (int i = hotspots.size() - 1; i >= 0; i--) {
        if (hotspots.get(i).enabled && hotspots.get(i).contains(dx, dy)) {
          pressedIndex = i;
          return true;
        }
      }
    }
    return super.method_25402(mouseX, mouseY, button);
  }

  @Override
  public boolean method_25406(double mouseX, double mouseY, int button) {
    if (button == 0 && pressedIndex >= 0) {
      double dx = ui.toDesignX(mouseX);
      double dy = ui.toDesignY(mouseY);
      // A release can arrive after init rebuilt the hotspots, so the stored index is
      // bounds-checked rather than trusted.
      LangScreenUi.Hotspot hotspot = pressedIndex < hotspots.size() ? hotspots.get(pressedIndex) : null;
      // Cleared before the hit test so a release off the card also disarms it; the next click must
      // press again.
      pressedIndex = -1;
      // Selection fires only when the release lands on the same card that was pressed, so dragging
      // off cancels the choice.
      if (hotspot != null && hotspot.enabled && hotspot.contains(dx, dy)) {
        hotspot.onClick.run();
        return true;
      }
    }
    return super.method_25406(mouseX, mouseY, button);
  }

  /** This screen does not pause the game. */
  @Override
  public boolean method_25421() {
    return false;
  }
}
