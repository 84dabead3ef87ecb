/*
 * Registers the chooser's payload types in both directions and, when the server sends an open
 * request, replaces the client's current screen with a LangScreen built from its title and cards.
 */
package dev.calnerix.atranslate.client;

import dev.calnerix.atranslate.client.gui.LangScreen;
import dev.calnerix.atranslate.net.LangScreenPayloads.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

/** Opens {@link LangScreen} with the server's cards. */
public final class ATranslateClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    PayloadTypeRegistry.playS2C().register(OpenLangScreenPayload.ID, OpenLangScreenPayload.CODEC);
    // SelectLangPayload travels the other way and carries the chosen language code back to the
    // server.
    PayloadTypeRegistry.playC2S().register(SelectLangPayload.ID, SelectLangPayload.CODEC);
    ClientPlayNetworking.registerGlobalReceiver(OpenLangScreenPayload.ID,
        (payload, context) -> context.client().method_1507(new LangScreen(payload.title(), payload.cards())));
  }
}
