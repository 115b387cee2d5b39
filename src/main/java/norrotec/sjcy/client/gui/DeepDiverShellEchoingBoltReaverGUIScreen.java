/*
 * Client screen that shows a 176 by 166 textured panel with two player-derived text lines, a start
 * button and one slider from 0 to 100. The slider and the menu share the value named game1: user
 * changes flow out through sendMenuStateUpdate, and updateMenuState writes incoming values into
 * the slider. The menuStateUpdateActive flag separates the two directions so an incoming value is
 * never sent straight back. Pressing start reports button 0 with the block position to the server
 * and runs the handler on the client too.
 */
package norrotec.sjcy.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import norrotec.sjcy.init.SjCyModScreens;
import norrotec.sjcy.network.DeepDiverShellEchoingBoltReaverGUIButtonMessage;
import norrotec.sjcy.procedures.Deepgame1Procedure;
import norrotec.sjcy.procedures.DeepgameTimeProcedure;
import norrotec.sjcy.world.inventory.DeepDiverShellEchoingBoltReaverGUIMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class DeepDiverShellEchoingBoltReaverGUIScreen extends AbstractContainerScreen<DeepDiverShellEchoingBoltReaverGUIMenu> implements SjCyModScreens.ScreenAccessor {
private final static Identifier BACKGROUND = Identifier.parse("sj_cy:textures/screens/deep_diver_shell_echoing_bolt_reaver_gui.png");
private final int x, y, z;
private final Player entity;
/**
 * Set only for the length of updateMenuState, so applyValue can tell incoming values from user
 * moves.
 */
private boolean menuStateUpdateActive = false;
private Button button_start;
private ExtendedSlider game1;

public DeepDiverShellEchoingBoltReaverGUIScreen(DeepDiverShellEchoingBoltReaverGUIMenu container, Inventory inventory, Component text) {
super(container, inventory, text, 176, 166);
this.x = container.x;
this.y = container.y;
this.z = container.z;
this.entity = container.entity;
}

/**
 * Anything but a numeric type 2 state for game1 is ignored.
 */
@Override public void updateMenuState(int elementType, String name, Object elementState) {
menuStateUpdateActive = true;
if (elementType == 2 && elementState instanceof Number n) {
if(name.equals("game1")){
game1.setValue(n.doubleValue());
}
}
menuStateUpdateActive = false;
}

@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
}

@Override public boolean keyPressed(KeyEvent event) {
int key = InputConstants.getKey(event).getValue();
// 256 is GLFW's Escape code. The press is consumed after closing the container through the player.
if (key == 256) {
this.minecraft.player.closeContainer();
return true;
}
return super.keyPressed(event);
}

@Override protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
// White (-1 as ARGB) shadowed text at panel-relative y 8 and y 24.
guiGraphics.text(this.font, DeepgameTimeProcedure.execute(entity), 10, 8, -1, true);
guiGraphics.text(this.font, Deepgame1Procedure.execute(entity), 10, 24, -1, true);
}

@Override public void init() {
super.init();
button_start = Button.builder(Component.translatable("gui.sj_cy.deep_diver_shell_echoing_bolt_reaver_gui.button_start"), button -> {
int x = this.x;
int y = this.y;
ClientPacketDistributor.sendToServer(new DeepDiverShellEchoingBoltReaverGUIButtonMessage(0, x, y, z));
DeepDiverShellEchoingBoltReaverGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
}).bounds(this.leftPos + 63, this.topPos + 120, 50, 20).build();
addRenderableWidget(button_start);
// Leaves 10 pixels on each side (10 + 156 + 10 = 176). Range 0 to 100 in whole steps, starting at
// 0.
game1 = new ExtendedSlider(this.leftPos + 10, this.topPos + 36, 156, 20, Component.translatable("gui.sj_cy.deep_diver_shell_echoing_bolt_reaver_gui.game1_prefix"), Component.translatable("gui.sj_cy.deep_diver_shell_echoing_bolt_reaver_gui.game1_suffix"), 0, 100, 0, 1, 0, true) {
@Override
protected void applyValue() {
if (!menuStateUpdateActive) {
((DeepDiverShellEchoingBoltReaverGUIMenu) menu).sendMenuStateUpdate(entity, 2, "game1", getValue(), false);
}
}
};
addRenderableWidget(game1);
// Reports the initial value right after creation so the menu is in step with the slider.
if (!menuStateUpdateActive)
((DeepDiverShellEchoingBoltReaverGUIMenu) menu).sendMenuStateUpdate(entity, 2, "game1", game1.getValue(), false);
}
}
