// Stand-in for the game's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

/**
 * Queues objects, where the game encodes bytes.
 */
public class class_2540 extends ArrayDeque<Object> {
  public void method_10814(String value) { add(value); }
  public String method_19772() { return (String) remove(); }
  public void method_10804(int value) { add(value); }
  public int method_10816() { return (Integer) remove(); }
  public void writeBoolean(boolean value) { add(value); }
  public boolean readBoolean() { return (Boolean) remove(); }
}
