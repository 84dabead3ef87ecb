/*
 * Defines the chooser's two play payloads: the server sends a title with cards, and the client
 * answers with one language code. Each reader must take fields in the same count and order its
 * writer puts them, since the buffer holds no field names.
 */
package dev.calnerix.atranslate.net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** The chooser's payloads: cards in, the chosen code out. */
public final class LangScreenPayloads {

  public record CardView(String code, String title, String description, String button, boolean current) {}

  public record OpenLangScreenPayload(String title, List<CardView> cards) implements class_8710 {
    public static final class_9154<OpenLangScreenPayload> ID =
        new class_9154<>(class_2960.method_60655("atranslate", "open_lang_screen"));
    public static final class_9139<class_2540, OpenLangScreenPayload> CODEC =
        class_8710.method_56484(OpenLangScreenPayload::write, OpenLangScreenPayload::read);

    private void write(class_2540 buf) {
      buf.method_10814(title);
      // The count goes first so read knows how many five-field cards follow; an empty list writes
      // just 0.
      buf.method_10804(cards.size());
      for (CardView card : cards) {
        // This order of code, title, description and button must match the constructor arguments
        // in read.
        for (String text : List.of(card.code(), card.title(), card.description(), card.button())) buf.method_10814(text);
        buf.writeBoolean(card.current());
      }
    }

    private static OpenLangScreenPayload read(class_2540 buf) {
      String title = buf.method_19772();
      List<CardView> cards = new ArrayList<>();
      // Java evaluates the constructor arguments left to right, which keeps these four reads in
      // code, title, description, button order.
      for (int i = buf.method_10816(); i > 0; i--) {
        cards.add(new CardView(buf.method_19772(), buf.method_19772(), buf.method_19772(), buf.method_19772(),
            buf.readBoolean()));
      }
      return new OpenLangScreenPayload(title, cards);
    }

    @Override
    public class_9154<OpenLangScreenPayload> method_56479() {
      return ID;
    }
  }

  public record SelectLangPayload(String code) implements class_8710 {
    public static final class_9154<SelectLangPayload> ID =
        new class_9154<>(class_2960.method_60655("atranslate", "select_lang"));
    public static final class_9139<class_2540, SelectLangPayload> CODEC = class_8710.method_56484(
        (payload, buf) -> buf.method_10814(payload.code), buf -> new SelectLangPayload(buf.method_19772()));

    @Override
    public class_9154<SelectLangPayload> method_56479() {
      return ID;
    }
  }
}
