/*
 * Checks DelProcedure against real folders under the world root. DIM-1 with a region file, and a
 * top-level region folder, must both be deleted, and the player must receive exactly five chat
 * lines in order, one of them naming DIM1, which was never created. Called with the level instead
 * of the player, it sends the player nothing. A third run, with the folders already gone, must
 * change the fifth line.
 */
package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import norrotec.sjcy.procedures.DelProcedure;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.Test;

class DelTest extends HostTest {
	@Test
	void delDeletesTheDimensionFoldersAndReportsMissingOnes() throws Exception {
		Path world = server.getWorldPath(LevelResource.ROOT);
		Files.createDirectories(world.resolve("DIM-1/region"));
		Files.writeString(world.resolve("DIM-1/region/r.0.0.mca"), "x");
		Files.createDirectories(world.resolve("region"));
		DelProcedure.execute(player);
		assertFalse(Files.exists(world.resolve("DIM-1")) || Files.exists(world.resolve("region")));
		assertEquals(List.of("开始清理存档维度文件夹...", "已删除: DIM-1", "文件夹不存在: DIM1", "已删除: region", "清理完成！"), player.messages.stream().map(Component::getString).toList());
		player.messages.clear();
		DelProcedure.execute(level);
		assertEquals(List.of(), player.messages);
		DelProcedure.execute(player);
		assertEquals("没有找到需要清理的文件夹。", player.messages.get(4).getString());
	}
}
