/*
 * Client screen for a block menu at a fixed position. It draws a background, one of eleven 64x64
 * overlays chosen by world-checking procedures, an optional 32x32 icon and a procedure-supplied
 * title. It also offers two buttons and a 0–10 slider, and each of these both sends a packet to
 * the server and runs the matching handler on the client. Slider values are also mirrored into the
 * menu through sendMenuStateUpdate. The menuStateUpdateActive flag keeps values that arrive
 * through updateMenuState from being sent straight back.
 */
package norrotec.sjcy.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import norrotec.sjcy.init.SjCyModScreens;
import norrotec.sjcy.network.SteelspireObeliskGUIButtonMessage;
import norrotec.sjcy.network.SteelspireObeliskGUISliderMessage;
import norrotec.sjcy.procedures.GTJBJD0Procedure;
import norrotec.sjcy.procedures.GTJBJD100Procedure;
import norrotec.sjcy.procedures.GTJBJD10Procedure;
import norrotec.sjcy.procedures.GTJBJD20Procedure;
import norrotec.sjcy.procedures.GTJBJD30Procedure;
import norrotec.sjcy.procedures.GTJBJD40Procedure;
import norrotec.sjcy.procedures.GTJBJD50Procedure;
import norrotec.sjcy.procedures.GTJBJD60Procedure;
import norrotec.sjcy.procedures.GTJBJD70Procedure;
import norrotec.sjcy.procedures.GTJBJD80Procedure;
import norrotec.sjcy.procedures.GTJBJD90Procedure;
import norrotec.sjcy.procedures.SteelspireObeliskGUIFangZhiProcedure;
import norrotec.sjcy.procedures.SteelspireObeliskGUITextProcedure;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * The block position, world and player are copied once from the menu, so every procedure and
 * packet below targets the menu's position rather than anything recomputed per frame.
 */
public class SteelspireObeliskGUIScreen extends AbstractContainerScreen<SteelspireObeliskGUIMenu> implements SjCyModScreens.ScreenAccessor {
private final static Identifier BACKGROUND = Identifier.parse("sj_cy:textures/screens/steelspire_obelisk_gui.png");
private final static Identifier IMAGE_0 = Identifier.parse("sj_cy:textures/screens/gang_tie_jian_bei_wu_pin_.png");
private final static Identifier IMAGE_1 = Identifier.parse("sj_cy:textures/screens/gtjb90.png");
private final static Identifier IMAGE_2 = Identifier.parse("sj_cy:textures/screens/gtjb80.png");
private final static Identifier IMAGE_3 = Identifier.parse("sj_cy:textures/screens/gtjb70.png");
private final static Identifier IMAGE_4 = Identifier.parse("sj_cy:textures/screens/gtjb60.png");
private final static Identifier IMAGE_5 = Identifier.parse("sj_cy:textures/screens/gtjb50.png");
private final static Identifier IMAGE_6 = Identifier.parse("sj_cy:textures/screens/gtjb40.png");
private final static Identifier IMAGE_7 = Identifier.parse("sj_cy:textures/screens/gtjb30.png");
private final static Identifier IMAGE_8 = Identifier.parse("sj_cy:textures/screens/gtjb20.png");
private final static Identifier IMAGE_9 = Identifier.parse("sj_cy:textures/screens/gtjb10.png");
private final static Identifier IMAGE_10 = Identifier.parse("sj_cy:textures/screens/gtjb0.png");
private final static Identifier IMAGE_11 = Identifier.parse("sj_cy:textures/screens/ages_portal_li_zi_1.png");
private final Level world;
private final int x, y, z;
private final Player entity;
/**
 * True only while updateMenuState is running. applyValue checks it so that a value pushed in from
 * the menu is not echoed back to the menu.
 */
private boolean menuStateUpdateActive = false;
private Button button_zhuang_tian;
private Button button_empty;
private ExtendedSlider seed;

public SteelspireObeliskGUIScreen(SteelspireObeliskGUIMenu container, Inventory inventory, Component text) {
// 211 by 196 is the GUI size, and it is also used as the stretch size of the background texture.
super(container, inventory, text, 211, 196);
this.world = container.world;
this.x = container.x;
this.y = container.y;
this.z = container.z;
this.entity = container.entity;
}

/**
 * Only element type 2 with a Number state and the name "seed" has an effect; other types, names or
 * non-numeric states are ignored. The flag is cleared afterwards in every case, though an
 * exception from setValue would leave it set.
 */
@Override public void updateMenuState(int elementType, String name, Object elementState) {
menuStateUpdateActive = true;
if (elementType == 2 && elementState instanceof Number n) {
if(name.equals("seed")){
// If setValue leads to applyValue, the flag stops the menu echo, but that call still sends the
// slider packet and runs the local slider handler.
seed.setValue(n.doubleValue());
}
}
menuStateUpdateActive = false;
}

@Override public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
}

@Override public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
// Because the texture size equals the drawn size, the whole texture is stretched once over the GUI
// area.
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
// All eleven overlays share the same 64x64 spot, and the checks run from 100 down to 0. If several
// procedures return true, each later draw paints over the earlier ones, so the lowest matching
// step is the one left visible.
if (GTJBJD100Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD90Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_1, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD80Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_2, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD70Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_3, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD60Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_4, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD50Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_5, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD40Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_6, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD30Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_7, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD20Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_8, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD10Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_9, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
if (GTJBJD0Procedure.execute(world, x, y, z))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_10, this.leftPos + 15, this.topPos + 13, 0.0F, 0.0F, 64, 64, 64, 64);
// This icon depends only on the player, not on the block position, and sits to the right at offset
// 135,14.
if (SteelspireObeliskGUIFangZhiProcedure.execute(entity))
guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_11, this.leftPos + 135, this.topPos + 14, 0.0F, 0.0F, 32, 32, 32, 32);
}

@Override public boolean keyPressed(KeyEvent event) {
int key = InputConstants.getKey(event).getValue();
// 256 is GLFW's Escape key code. Closing goes through the player, so the container is closed the
// usual way instead of only dismissing the screen. All other keys fall through to the default
// handling.
if (key == 256) {
this.minecraft.player.closeContainer();
return true;
}
return super.keyPressed(event);
}

@Override protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
// Label coordinates are relative to the GUI's top-left corner. -1 is opaque white in ARGB, and the
// text is drawn with a shadow.
guiGraphics.text(this.font, SteelspireObeliskGUITextProcedure.execute(world, x, y, z), 15, 4, -1, true);
}

@Override public void init() {
super.init();
// Button id 0 goes to the server and is also handled on the client right away. The local x and y
// just copy the fields.
button_zhuang_tian = Button.builder(Component.translatable("gui.sj_cy.steelspire_obelisk_gui.button_zhuang_tian"), button -> {
int x = this.x;
int y = this.y;
ClientPacketDistributor.sendToServer(new SteelspireObeliskGUIButtonMessage(0, x, y, z));
SteelspireObeliskGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
}).bounds(this.leftPos + 132, this.topPos + 49, 35, 20).build();
addRenderableWidget(button_zhuang_tian);
// Same pattern as the first button, with id 1.
button_empty = Button.builder(Component.translatable("gui.sj_cy.steelspire_obelisk_gui.button_empty"), button -> {
int x = this.x;
int y = this.y;
ClientPacketDistributor.sendToServer(new SteelspireObeliskGUIButtonMessage(1, x, y, z));
SteelspireObeliskGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
}).bounds(this.leftPos + 177, this.topPos + 49, 30, 20).build();
addRenderableWidget(button_empty);
// The slider runs from 0 to 10, starts at 0, moves in steps of 1, shows 0 decimal places and draws
// its value text.
seed = new ExtendedSlider(this.leftPos + 42, this.topPos + 76, 126, 20, Component.translatable("gui.sj_cy.steelspire_obelisk_gui.seed_prefix"), Component.translatable("gui.sj_cy.steelspire_obelisk_gui.seed_suffix"), 0, 10, 0, 1, 0, true) {
@Override
protected void applyValue() {
if (!menuStateUpdateActive) {
((SteelspireObeliskGUIMenu) menu).sendMenuStateUpdate(entity, 2, "seed", getValue(), false);
}
// The packet carries the screen's stored position, hence the qualified access from inside the
// anonymous slider, along with the current slider value.
ClientPacketDistributor.sendToServer(new SteelspireObeliskGUISliderMessage(0, SteelspireObeliskGUIScreen.this.x, SteelspireObeliskGUIScreen.this.y, SteelspireObeliskGUIScreen.this.z, getValue()));
SteelspireObeliskGUISliderMessage.handleSliderAction(entity, 0, SteelspireObeliskGUIScreen.this.x, SteelspireObeliskGUIScreen.this.y, SteelspireObeliskGUIScreen.this.z, getValue());
}
};
addRenderableWidget(seed);
// init runs again whenever the screen is rebuilt, for example on resize. Each run creates a new
// slider at 0 and reports that value to the menu, unless it happens during updateMenuState.
if (!menuStateUpdateActive)
((SteelspireObeliskGUIMenu) menu).sendMenuStateUpdate(entity, 2, "seed", seed.getValue(), false);
}
}
