// Stand-in for Fabric API's client networking and its server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
  public static Set<Object> serverTakes = Set.of();
  public static class_2540 serverReceived;
  private static final Map<Object, PlayPayloadHandler> receivers = new HashMap<>();

  public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }
  public interface Context { class_310 client(); }

  public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { receivers.put(id, handler); }
  public static boolean canSend(Object id) { return serverTakes.contains(id); }

  public static void send(class_8710 payload) {
    // Writes into a fresh buffer kept in serverReceived, where Fabric API sends to the server.
    PayloadTypeRegistry.playC2S().get(payload.method_56479()).writer().accept(payload, serverReceived = new class_2540());
  }

  public static void deliver(Object id, class_2540 buf, class_310 client) {
    receivers.get(id).receive(PayloadTypeRegistry.playS2C().get(id).reader().apply(buf), () -> client);
  }
}
