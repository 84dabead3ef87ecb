/*
 * Invokes the mixin's private removal handler by reflection on an anonymous ScoreboardMixin whose
 * method_1164 always reports the holder on team red, then checks that only a removal from another
 * team is cancelled.
 */
package dev.calnerix.atranslate.mixin.client;

import static org.junit.Assert.*;

import net.minecraft.class_268;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ScoreboardMixinTest {

  @Test
  public void skipsOnlyRemovalFromATeamTheHolderIsNotOn() throws Exception {
    class_268 red = new class_268("red");
    ScoreboardMixin scoreboard = new ScoreboardMixin() {
      @Override public class_268 method_1164(String scoreHolderName) { return red; }
    };
    // field_36309 is static, so set below takes null as the instance.
    var logger = ScoreboardMixin.class.getDeclaredField("field_36309");
    logger.setAccessible(true);
    logger.set(null, LoggerFactory.getLogger("test"));
    var handler = ScoreboardMixin.class.getDeclaredMethod(
        "atranslate$skipDesyncedRemoval", String.class, class_268.class, CallbackInfo.class);
    handler.setAccessible(true);
    // Both callbacks are cancellable, so isCancelled shows what the handler did with each.
    CallbackInfo onTeam = new CallbackInfo("removal", true), otherTeam = new CallbackInfo("removal", true);
    handler.invoke(scoreboard, "Alex", red, onTeam);
    handler.invoke(scoreboard, "Alex", new class_268("blue"), otherTeam);
    assertFalse(onTeam.isCancelled());
    assertTrue(otherTeam.isCancelled());
  }
}
