package com.selvirel.teleportgate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.teleportgate.neoforge.TeleportGateNeoForge;
import com.selvirel.teleportgate.neoforge.client.TeleportGateNeoForgeClient;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

// Each test plays actions at the stand-in host, which runs the mod through its NeoForge entry points.
class TeleportGateTest {
    static final String RENAME = "1) screen.teleport_gate.rename\n";

    static String start() throws Exception {
        return Main.start(TeleportGateNeoForge.class.getName(), TeleportGateNeoForgeClient.class.getName());
    }

    static String run(String... lines) {
        String out = "";
        for (String line : lines) {
            out += Main.act(line);
        }
        return out;
    }

    // A fresh world with gate A at 0 0 0 named Alpha and gate B at 9 0 0; returns the panel B opens.
    static String twoGates() throws Exception {
        start();
        return run("place 0 0 0 teleport_gate:teleport_block", "place 9 0 0 teleport_gate:teleport_block",
                "use 0 0 0", "type Alpha", "press 1", "use 9 0 0");
    }

    @Test
    void loadingRegistersTheGateInTheFunctionalBlocksTab() throws Exception {
        assertEquals("blocks [minecraft:stone, teleport_gate:teleport_block]\nitems [teleport_gate:teleport_block]\n"
                + "functional blocks tab [teleport_gate:teleport_block]\n", start());
    }

    @Test
    void rightClickingAGateListsTheOtherNamedGates() throws Exception {
        assertTrue(twoGates().endsWith("[]\n" + RENAME + "2) Alpha\n\n"));
        assertTrue(run("use 0 0 0").endsWith("[Alpha]\n" + RENAME + "\n"));
        assertEquals("", run("place 5 0 0 minecraft:stone", "use 5 0 0"));
    }

    @Test
    void renamingShowsSuccessAndTheOtherGatesListTheTrimmedName() throws Exception {
        twoGates();
        assertTrue(run("type  Beta ", "press 1").endsWith("rename.success\n"));
        assertTrue(run("use 0 0 0").endsWith("2) Beta\n\n"));
    }

    @Test
    void renamingRefusesAnEmptyOrTakenNameAndChangesNothing() throws Exception {
        twoGates();
        assertTrue(run("type Alpha", "press 1").endsWith("rename.taken\n"));
        assertTrue(run("type  ", "press 1").endsWith("rename.empty\n"));
        assertTrue(run("use 0 0 0").endsWith(RENAME + "\n"));
    }

    @Test
    void pressingAGateMovesThePlayerOntoItUnlessItWasReplaced() throws Exception {
        twoGates();
        run("place 0 0 0 minecraft:stone");
        assertEquals("no panel\n", run("press 2"));
        run("place 0 0 0 teleport_gate:teleport_block", "use 9 0 0");
        assertEquals("no panel\nplayer at 0.5 1.0 0.5\n", run("press 2"));
    }

    @Test
    void breakingAGateRemovesItsPoint() throws Exception {
        twoGates();
        assertTrue(run("break 0 0 0", "use 9 0 0").endsWith("[]\n" + RENAME + "\n"));
    }

    @Test
    void aRestartForgetsTheNames() throws Exception {
        twoGates();
        assertTrue(run("restart", "use 0 0 0").endsWith("[]\n" + RENAME + "\n"));
    }
}
