/*
 * Checks through ExampleHost that three of the four cards are drawn, only the current card has a
 * border, and a choice is sent and the screen closed only when press and release land on the same
 * card.
 */
package dev.calnerix.atranslate.client;

import static dev.calnerix.atranslate.client.ExampleHost.*;
import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.serverReceived;
import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.*;
import org.junit.Test;

public class LangScreenTest {

  @Test
  public void drawsThreeCardsAndSendsOnlyAPressReleasedOnTheSameCard() {
    open(true);
    var drawn = frame.stream().map(class_332.Call::what).toList();
    assertTrue(drawn.containsAll(List.of("text English", "text der Schilder", "text Choisir")));
    assertFalse(drawn.contains("text Espanol") || drawn.contains("text "));
    assertEquals(List.of(new class_332.Call("border", 60, 142, 2)),
        frame.stream().filter(c -> c.what().equals("border")).toList());
    // 1.2 is the 2x UI scale times the long title's own 0.6 shrink.
    assertEquals(1.2, frame.get(drawn.indexOf("text " + CARDS[2].title())).scale(), 0.001);

    click(0, 1);
    assertNull(serverReceived);
    assertNotNull(client.field_1755);
    click(2, 2);
    assertEquals("fr_fr", serverReceived.method_19772());
    assertNull(client.field_1755);

    // With the server not taking SelectLangPayload, a click closes the screen but sends nothing.
    open(false);
    click(1, 1);
    assertNull(serverReceived);
    assertNull(client.field_1755);
  }
}
