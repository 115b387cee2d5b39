/*
 * Deletes the DIM-1, DIM1 and region folders under a server's world save root, reporting each
 * result on standard output and, when a player started it, in that player's chat. Each public
 * execute overload differs only in how it reaches a MinecraftServer. All of them end in
 * executeWithServer, which checks the three folder names in order and passes each existing folder
 * to deleteFolderRecursively.
 */
package norrotec.sjcy.procedures;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.LevelResource;

public class DelProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			logToConsole("警告：无法通过实体获取服务器");
			return;
		}

		// Only a server-side level yields a server. On a client level the call is only logged and
		// nothing is deleted.
		if (entity.level() instanceof ServerLevel serverLevel) {
			MinecraftServer server = serverLevel.getServer();
			executeWithServer(server, entity);
		} else {
			logToConsole("警告：无法通过实体获取服务器");
		}
	}

	/**
	 * A null or non-server world fails the instanceof test and is only logged. No entity is passed
	 * on, so no chat messages are sent.
	 */
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel serverLevel) {
			MinecraftServer server = serverLevel.getServer();
			executeWithServer(server, null);
		} else {
			logToConsole("警告：无法通过世界获取服务器");
		}
	}

	/**
	 * A null level returns silently, without the console warning the Entity and LevelAccessor
	 * overloads give.
	 */
	public static void execute(ServerLevel serverLevel) {
		if (serverLevel == null) {
			return;
		}

		MinecraftServer server = serverLevel.getServer();
		executeWithServer(server, null);
	}

	// 支持MinecraftServer重载
	public static void execute(MinecraftServer server) {
		if (server == null) {
			return;
		}
		executeWithServer(server, null);
	}

	private static void executeWithServer(MinecraftServer server, Entity entity) {
		if (server == null) {
			sendMessage(entity, "错误：服务器实例为空！");
			return;
		}

		sendMessage(entity, "开始清理存档维度文件夹...");
		logToConsole("开始清理存档维度文件夹...");

		try {
			// 获取存档路径
			Path savePath = server.getWorldPath(LevelResource.ROOT).toAbsolutePath();
			logToConsole("存档路径: " + savePath.toString());

			// 定义要删除的文件夹列表
			List<String> foldersToDelete = Arrays.asList("DIM-1", "DIM1", "region");

			boolean anyDeleted = false;

			// Folders are handled independently: an IOException on one is reported and the loop
			// moves on to the next. anyDeleted turns true only after a whole folder is removed. A
			// walk that fails midway leaves the files it had already deleted gone.
			for (String folderName : foldersToDelete) {
				Path folderToDelete = savePath.resolve(folderName);

				if (Files.exists(folderToDelete)) {
					try {
						deleteFolderRecursively(folderToDelete);
						anyDeleted = true;
						sendMessage(entity, "已删除: " + folderName);
						logToConsole("已删除: " + folderToDelete.toString());
					} catch (IOException e) {
						sendMessage(entity, "删除失败 " + folderName + ": " + e.getMessage());
						logToConsole("删除失败 " + folderName + ": " + e.getMessage());
					}
				} else {
					sendMessage(entity, "文件夹不存在: " + folderName);
					logToConsole("文件夹不存在: " + folderToDelete.toString());
				}
			}

			if (anyDeleted) {
				sendMessage(entity, "清理完成！");
				logToConsole("存档维度文件夹清理完成！");
			} else {
				sendMessage(entity, "没有找到需要清理的文件夹。");
			}

		} catch (Exception e) {
			// Catches unchecked failures outside the per-folder handler, such as a runtime
			// exception while resolving the save path. The stack trace is printed after the error
			// is reported.
			sendMessage(entity, "清理过程中发生错误: " + e.getMessage());
			logToConsole("清理过程中发生错误: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * 递归删除文件夹
	 */
	private static void deleteFolderRecursively(Path path) throws IOException {
		if (!Files.exists(path)) {
			return;
		}

		// Files are deleted in visitFile, and each directory only in postVisitDirectory after its
		// contents are gone, because deleting a non-empty directory fails. Links are not followed,
		// so a symbolic link is removed itself rather than its target.
		Files.walkFileTree(path, new SimpleFileVisitor<>() {
			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				Files.delete(file);
				return FileVisitResult.CONTINUE;
			}

			@Override
			public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
				// A non-null exc means listing this directory failed. Rethrowing aborts the walk,
				// and the IOException reaches the per-folder catch in executeWithServer.
				if (exc != null) {
					throw exc;
				}
				Files.delete(dir);
				return FileVisitResult.CONTINUE;
			}
		});
	}

	private static void sendMessage(Entity entity, String message) {
		// A null or non-player entity gets nothing, so only execute(Entity) called with a player
		// produces chat output.
		if (entity instanceof Player player) {
			player.sendSystemMessage(Component.literal(message));
		}
	}

	private static void logToConsole(String message) {
		System.out.println("[DelProcedure] " + message);
	}
}
