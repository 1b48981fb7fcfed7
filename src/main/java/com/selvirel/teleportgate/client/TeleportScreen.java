/*
 * Builds the gate panel: a name box filled with the clicked gate's name beside a rename button,
 * then one button per other named gate, then a status line. Rename sends the box text for
 * TeleportGateClient.currentPos, and a gate button sends a teleport and closes the panel.
 */
package com.selvirel.teleportgate.client;

import java.util.List;

import com.selvirel.teleportgate.network.TeleportListPayload;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TeleportScreen extends Screen {
    private final List<TeleportListPayload.Point> points;
    private final String currentName;
    /**
     * Package-visible so TeleportGateClient.renameResult can set its message; it is null until
     * init runs.
     */
    StringWidget status;

    public TeleportScreen(List<TeleportListPayload.Point> points, String currentName) {
        super(Component.translatable("screen.teleport_gate.title"));
        this.points = points;
        this.currentName = currentName;
    }

    @Override
    protected void init() {
        // Centres a 200-wide column, so a width of 320 gives left 60.
        int left = width / 2 - 100;
        EditBox name = addRenderableWidget(new EditBox(font, left, 20, 146, 20, title));
        name.setValue(currentName);
        addRenderableWidget(Button.builder(Component.translatable("screen.teleport_gate.rename"),
                b -> TeleportGateClient.ACTIONS.sendRename(TeleportGateClient.currentPos, name.getValue()))
                .bounds(left + 150, 20, 50, 20).build());
        // top is raised before each use, so the first gate button sits at y 50 and the next at 74.
        int top = 26;
        for (TeleportListPayload.Point point : points) {
            addRenderableWidget(Button.builder(Component.literal(point.name()), b -> {
                TeleportGateClient.ACTIONS.sendTeleport(point.pos());
                onClose();
            }).bounds(left, top += 24, 200, 20).build());
        }
        status = addRenderableWidget(new StringWidget(Component.literal(""), font));
    }
}
