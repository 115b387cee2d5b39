/*
 * Sends a server player a system chat message holding the resolved text of translation key
 * Steelspire.Obelisk.level2go; other entities get nothing.
 */
package norrotec.sjcy.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SteelspireObeliskGUILevelgoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.sendSystemMessage(Component.literal(Component.translatable("Steelspire.Obelisk.level2go").getString()), false);
	}
}
