/*
 * Drives the chooser without a game. open runs the client entrypoint, sets which payloads the stub
 * server accepts, encodes an open request for CARDS with the real codec, delivers it to a 690x600
 * client and renders one frame into a recording context. click presses and releases over cards.
 */
package dev.calnerix.atranslate.client;

import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.*;

import dev.calnerix.atranslate.net.LangScreenPayloads.*;
import java.util.*;
import net.minecraft.*;

/** Plays the game and the server. */
public final class ExampleHost {
  /**
   * The cards cover a long title, a blank description, and an empty description and button.
   */
  static final CardView[] CARDS = {new CardView("en_us", "English", "Signs", "Pick", true),
      new CardView("de_de", "Deutsch", "Die Sprache der Schilder", "Wahlen", false),
      new CardView("fr_fr", "A very long language title indeed", " ", "Choisir", false),
      new CardView("es_es", "Espanol", "", "", false)};
  static class_310 client;
  static class_332 frame;

  static void open(boolean serverTakesSelect) {
    new ATranslateClient().onInitializeClient();
    serverTakes = serverTakesSelect ? Set.of(SelectLangPayload.ID) : Set.of();
    // Cleared so that later checks see only what this run sends.
    serverReceived = null;
    class_2540 buf = new class_2540();
    OpenLangScreenPayload.CODEC.writer().accept(new OpenLangScreenPayload(" ", List.of(CARDS)), buf);
    client = new class_310(690, 600);
    deliver(OpenLangScreenPayload.ID, buf, client);
    client.field_1755.method_25394(frame = new class_332(), 0, 0, 0);
  }

  // At 690x600 card i spans x 60 + 194i to 240 + 194i.
  static void click(int pressCard, int releaseCard) {
    client.field_1755.method_25402(150 + 194 * pressCard, 300, 0);
    client.field_1755.method_25406(150 + 194 * releaseCard, 300, 0);
  }

  public static void main(String[] args) {
    open(true);
    frame.forEach(System.out::println);
    click(1, 1);
    System.out.println("server received " + serverReceived.method_19772() + ", screen closed " + (client.field_1755 == null));
  }
}
