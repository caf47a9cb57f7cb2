/*
 * Defines the mod's common config and keeps editable copies of its two id lists. onLoad refreshes
 * the copies on each config event, and addToBlacklist appends to the copy and writes the whole
 * list back to the spec. Every define call must run before SPEC is built, and the field order
 * ensures that.
 */
package org.belvitra.reconstructor;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue energyPerPoint = BUILDER.defineInRange("energyPerPoint", 50, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.BooleanValue scaledRepair = BUILDER.define("scaledRepair", false);
    public static final ForgeConfigSpec.BooleanValue restrictRepairs = BUILDER.define("restrictRepairs", false);
    public static final ForgeConfigSpec.BooleanValue debug = BUILDER.define("debug", false);
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST = BUILDER.defineList("blacklist", List.of(), entry -> entry instanceof String);
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELIST = BUILDER.defineList("whitelist", List.of(), entry -> entry instanceof String);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static List<String> blacklist = new ArrayList<>();
    public static List<String> whitelist = new ArrayList<>();

    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        blacklist = new ArrayList<>(BLACKLIST.get());
        whitelist = new ArrayList<>(WHITELIST.get());
    }

    public static void addToBlacklist(String id) {
        // A duplicate id changes nothing and triggers no save.
        if (!blacklist.contains(id)) {
            blacklist.add(id);
            // A fresh list is passed, so later edits to blacklist do not alter the list handed to
            // the spec.
            BLACKLIST.set(new ArrayList<>(blacklist));
            BLACKLIST.save();
        }
    }
}
