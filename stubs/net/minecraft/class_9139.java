// Stand-in for the game's PacketCodec.
package net.minecraft;

import java.util.function.*;

public record class_9139<B, V>(BiConsumer<V, B> writer, Function<B, V> reader) {}
