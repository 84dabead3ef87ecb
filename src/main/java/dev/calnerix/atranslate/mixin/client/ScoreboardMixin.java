package dev.calnerix.atranslate.mixin.client;

import net.minecraft.class_268;
import net.minecraft.class_269;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips {@code removeScoreHolderFromTeam} when the holder is not currently on
 * the team being removed from, logging a warning instead of letting the
 * removal go through.
 */
@Mixin(class_269.class)
public abstract class ScoreboardMixin {

  @Shadow @Final private static Logger field_36309;

  @Shadow
  public abstract class_268 method_1164(String scoreHolderName); // team the holder is currently on

  @Inject(method = "removeScoreHolderFromTeam", at = @At("HEAD"), cancellable = true)
  private void atranslate$skipDesyncedRemoval(
      String scoreHolderName, class_268 team, CallbackInfo ci) {
    // Compared by reference: a holder on no team, or on a different team instance, counts as
    // desynced.
    if (this.method_1164(scoreHolderName) != team) {
      field_36309.warn("A-Translate: ignoring desynced team removal of '{}' from '{}'",
          scoreHolderName, team.method_1197());
      // Cancelling at HEAD means the removal is skipped entirely, so whatever it would have thrown
      // or changed never happens.
      ci.cancel();
    }
  }
}
