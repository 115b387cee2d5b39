/*
 * Client screen for the assembly table menu. It draws the background texture, closes on Escape and
 * adds two buttons, assemble (id 0) and dismantle (id 1). Each button sends a
 * DeepDiverAssemblyTableGUIButtonMessage with its id and the table's coordinates to the server and
 * also runs handleButtonAction locally. The coordinates and player are taken from the menu when
 * the screen is built.
 */
package norrotec.sjcy.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import norrotec.sjcy.network.DeepDiverAssemblyTableGUIButtonMessage;
import norrotec.sjcy.world.inventory.DeepDiverAssemblyTableGUIMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class DeepDiverAssemblyTableGUIScreen extends AbstractContainerScreen<DeepDiverAssemblyTableGUIMenu> {
private final static Identifier BACKGROUND = Identifier.parse("sj_cy:textures/screens/deep_diver_assembly_table_gui.png");
/**
 * The table's block coordinates and the player are copied from the menu, which read them from the
 * opening buffer.
 */
private final int x, y, z;
private final Player entity;
private Button button_assemble;
private Button button_dismantle;

public DeepDiverAssemblyTableGUIScreen(DeepDiverAssemblyTableGUIMenu container, Inventory inventory, Component text) {
// The GUI image is 176 by 166 pixels. The background blit and all widget offsets are measured from
// its top-left corner.
super(container, inventory, text, 176, 166);
this.x = container.x;
this.y = container.y;
this.z = container.z;
this.entity = container.entity;
}

@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
// The whole texture is drawn at leftPos and topPos. Its size is given as equal to the image size,
// so it is shown one-to-one.
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
}

@Override public boolean keyPressed(KeyEvent event) {
int key = InputConstants.getKey(event).getValue();
// Key 256 is GLFW's Escape code. Escape closes the container at once rather than going through the
// default key handling.
if (key == 256) {
this.minecraft.player.closeContainer();
return true;
}
return super.keyPressed(event);
}

@Override public void init() {
super.init();
button_assemble = Button.builder(Component.translatable("gui.sj_cy.deep_diver_assembly_table_gui.button_assemble"), button -> {
int x = this.x;
int y = this.y;
// The server gets button id 0 with the coordinates. The same handler then runs locally, so the
// client reacts without waiting.
ClientPacketDistributor.sendToServer(new DeepDiverAssemblyTableGUIButtonMessage(0, x, y, z));
DeepDiverAssemblyTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
}).bounds(this.leftPos + 84, this.topPos + 14, 46, 20).build();
addRenderableWidget(button_assemble);
button_dismantle = Button.builder(Component.translatable("gui.sj_cy.deep_diver_assembly_table_gui.button_dismantle"), button -> {
int x = this.x;
int y = this.y;
// The dismantle button sends id 1. The handler tells the two buttons apart only by this id.
ClientPacketDistributor.sendToServer(new DeepDiverAssemblyTableGUIButtonMessage(1, x, y, z));
DeepDiverAssemblyTableGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
}).bounds(this.leftPos + 84, this.topPos + 44, 46, 20).build();
addRenderableWidget(button_dismantle);
}
}
