// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import net.minecraft.*;

public final class PayloadTypeRegistry extends HashMap<Object, class_9139> {
  private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();

  public static PayloadTypeRegistry playS2C() { return S2C; }
  public static PayloadTypeRegistry playC2S() { return C2S; }
  /**
   * Overwrites a duplicate id, where Fabric API throws.
   */
  public void register(Object id, class_9139<?, ?> codec) { put(id, codec); }
}
