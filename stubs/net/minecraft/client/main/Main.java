// Stand-in for the game's client main: the host, which loads the mod as NeoForge would and plays actions.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.event.level.BlockEvent.BreakEvent;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class Main {
    static final Minecraft GAME = Minecraft.getInstance();
    static String loaded, panel, position;

    /**
     * Minecraft's Main only launches the game. This main prints the load report for the two named
     * classes, then passes each stdin line to act until quit or the end of input.
     */
    public static void main(String[] args) throws Exception {
        System.out.print(start(Class.forName(args[0]), Class.forName(args[1])));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) System.out.print(act(line));
    }

    /**
     * Loads the mod only once per JVM, cached in loaded; later calls just clear the blocks, panel
     * and position and restart the server.
     */
    public static String start(Class<?> mod, Class<?> subscriber) {
        if (loaded == null) {
            IEventBus modBus = BusBuilder.builder().build();
            try {
                mod.getConstructor(IEventBus.class).newInstance(modBus);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            modBus.register(subscriber);
            EVENT_BUS.register(subscriber);
            Registries.BLOCK.put("minecraft:stone", new Block(null));
            modBus.post(new RegisterEvent(Registries.BLOCK));
            modBus.post(new RegisterEvent(Registries.ITEM));
            modBus.post(new RegisterPayloadHandlersEvent());
            List<ItemStack> tab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS)).entries;
            loaded = "blocks " + Registries.BLOCK.keySet() + "\nitems " + Registries.ITEM.keySet() + "\nfunctional blocks tab "
                    + Registries.ITEM.keySet().stream().filter(id -> tab.contains(new ItemStack((Item) Registries.ITEM.get(id)))).toList() + "\n";
        }
        Level.BLOCKS.clear();
        GAME.setScreen(null);
        GAME.player.teleportTo(0, 0, 0);
        restart();
        changes();
        return loaded;
    }

    static void restart() {
        EVENT_BUS.post(new ServerStoppingEvent());
        EVENT_BUS.post(new ServerStartingEvent());
    }

    public static String act(String line) {
        String[] w = line.split(" ");
        try {
            switch (w[0]) {
                case "place" -> Level.BLOCKS.put(pos(w), (Block) Optional.ofNullable(Registries.BLOCK.get(w[4])).orElseThrow());
                case "use" -> {
                    EVENT_BUS.post(new RightClickBlock(new Level(), pos(w)));
                    EVENT_BUS.post(new RightClickBlock(GAME.player.serverLevel(), pos(w)));
                }
                case "break" -> {
                    EVENT_BUS.post(new BreakEvent(GAME.player.serverLevel(), pos(w)));
                    Level.BLOCKS.remove(pos(w));
                }
                case "type" -> widgets(EditBox.class).get(0).setValue(line.replaceFirst("type ?", ""));
                case "press" -> widgets(Button.class).get(Integer.parseInt(w[1]) - 1).onPress();
                case "restart" -> restart();
                default -> throw new NoSuchElementException();
            }
        } catch (IndexOutOfBoundsException | NumberFormatException | NoSuchElementException e) {
            return "usage: place X Y Z ID, use|break X Y Z, type TEXT, press N, restart, quit\n";
        }
        // After each parsed action one server tick runs, and only the changed panel or position
        // text is returned.
        EVENT_BUS.post(new ServerTickEvent.Pre());
        return changes();
    }

    static BlockPos pos(String[] w) { return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); }

    static <T> List<T> widgets(Class<T> type) { return GAME.screen == null ? List.of() : GAME.screen.renderables.stream().filter(type::isInstance).map(type::cast).toList(); }

    static String changes() {
        String out = "", now = "no panel\n", at = "player at " + GAME.player.position + "\n";
        if (GAME.screen != null) {
            now = GAME.screen.title.getString() + "\n";
            int n = 0;
            for (Object widget : GAME.screen.renderables) now += (widget instanceof EditBox box ? "[" + box.getValue() + "]"
                    : widget instanceof Button b ? ++n + ") " + b.message().getString() : ((StringWidget) widget).message.getString()) + "\n";
        }
        if (!now.equals(panel)) out += panel = now;
        if (!at.equals(position)) out += position = at;
        return out;
    }
}
