/*
 * Scripts Main with action lines and checks the text it prints: the load report, the gates a panel
 * lists, rename outcomes, teleports, and forgetting names on restart. Each play goes through
 * start, which clears the world, the panel and the player position and restarts the server, so the
 * tests share only the one-time load.
 */
package com.selvirel.teleportgate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.teleportgate.neoforge.TeleportGateNeoForge;
import com.selvirel.teleportgate.neoforge.client.TeleportGateNeoForgeClient;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class TeleportGateTest {
    // Gate A is named Alpha, then gate B is right-clicked.
    static final String AT_B = "place 0 0 0 teleport_gate:teleport_block\nplace 9 0 0 teleport_gate:teleport_block\n"
            + "use 0 0 0\ntype Alpha\npress 1\nuse 9 0 0\n";
    /**
     * Component keys print unchanged, so the rename button shows its key.
     */
    static final String RENAME = "1) screen.teleport_gate.rename\n";

    static String start() {
        return Main.start(TeleportGateNeoForge.class, TeleportGateNeoForgeClient.class);
    }

    // Returns what the last line printed.
    static String play(String lines) {
        // Each act prints only the lines that changed since the previous print.
        String out = start();
        for (String line : lines.split("\n")) {
            out = Main.act(line);
        }
        return out;
    }

    @Test
    void loadingRegistersTheGateInTheFunctionalBlocksTab() {
        assertEquals("blocks [minecraft:stone, teleport_gate:teleport_block]\nitems [teleport_gate:teleport_block]\n"
                + "functional blocks tab [teleport_gate:teleport_block]\n", start());
    }

    @Test
    void rightClickingAGateListsTheOtherNamedGates() {
        assertTrue(play(AT_B).endsWith("[]\n" + RENAME + "2) Alpha\n\n"));
        assertTrue(play(AT_B + "use 0 0 0").endsWith("[Alpha]\n" + RENAME + "\n"));
        // A stone block opens nothing and moves nothing, so the use prints an empty string.
        assertEquals("", play("place 5 0 0 minecraft:stone\nuse 5 0 0"));
    }

    @Test
    void renamingShowsSuccessAndTheOtherGatesListTheTrimmedName() {
        // type keeps the spaces around Beta, and the server trims them.
        assertTrue(play(AT_B + "type  Beta \npress 1").endsWith("rename.success\n"));
        assertTrue(play(AT_B + "type  Beta \npress 1\nuse 0 0 0").endsWith("2) Beta\n\n"));
    }

    @Test
    void renamingRefusesAnEmptyOrTakenNameAndChangesNothing() {
        assertTrue(play(AT_B + "type Alpha\npress 1").endsWith("rename.taken\n"));
        assertTrue(play(AT_B + "type  \npress 1").endsWith("rename.empty\n"));
        assertTrue(play(AT_B + "type Alpha\npress 1\ntype  \npress 1\nuse 0 0 0").endsWith("[Alpha]\n" + RENAME + "\n"));
    }

    @Test
    void pressingAGateMovesThePlayerOntoItUnlessItWasReplaced() {
        // The press sends the teleport, and the tick in the same act runs it, landing at the
        // gate's top centre.
        assertEquals("no panel\nplayer at 0.5 1.0 0.5\n", play(AT_B + "press 2"));
        assertEquals("no panel\n", play(AT_B + "place 0 0 0 minecraft:stone\npress 2"));
    }

    @Test
    void breakingAGateRemovesItsPoint() {
        assertTrue(play(AT_B + "break 0 0 0\nuse 9 0 0").endsWith("[]\n" + RENAME + "\n"));
    }

    @Test
    void aRestartForgetsTheNames() {
        assertTrue(play(AT_B + "restart\nuse 0 0 0").endsWith("[]\n" + RENAME + "\n"));
    }
}
