/*
 * Keeps the shop's sections for each calendar day as world saved data and pushes them to connected
 * players. Each day holds SHOP_SIZE sections by default. setSection and updateDate change the
 * state and then call sync. sync sends each online player a Packet that is built by the same save
 * method used for disk, with a per-player op flag deciding whether every stored day or only the
 * current one is written. create rebuilds an instance from that tag, both when the data is loaded
 * and when a Packet is decoded.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.client.PacketHandlersClient;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class ShopData extends SavedData {

    public static final int SHOP_SIZE = 6;

    /**
     * Starts as today; create overwrites it with the saved epoch day, and updateDate replaces it
     * when the clock day changes.
     */
    private LocalDate date = LocalDate.now();
    /**
     * A day has no entry here until setSection writes one; reads for a missing day get a fresh
     * default array.
     */
    private final Map<LocalDate, ShopSection[]> shopSections = new HashMap<>();

    private ShopSection[] getDefaultSections() {
        ShopSection[] sections = new ShopSection[SHOP_SIZE];
        for(int i = 0; i < SHOP_SIZE; i++) {
            sections[i] = ShopSection.getDefault();
        }
        return sections;
    }

    /**
     * The default array is built on every call, even when the day is present, and it is not
     * stored, so changes to it are kept only if setSection puts it back.
     */
    private ShopSection[] getSections(LocalDate date) {
        return shopSections.getOrDefault(date, getDefaultSections());
    }

    public LocalDate getDate() {
        return date;
    }

    /**
     * section must lie within the array for that day; default arrays hold SHOP_SIZE entries, so
     * 0–5. A null slot reads as the default section.
     */
    public ShopSection getSection(LocalDate date, int section) {
        ShopSection[] sections = getSections(date);
        return sections[section] != null ? sections[section] : ShopSection.getDefault();
    }

    /**
     * Works on the stored array for a known day, or on a new default array that put then stores,
     * so one call turns an unseen day into SHOP_SIZE sections with only index id changed.
     */
    public void setSection(LocalDate date, int id, ShopSection section) {
        ShopSection[] sections = getSections(date);
        sections[id] = section;
        shopSections.put(date, sections);
        m_77762_();
        sync();
    }

    /**
     * sync runs only when the day actually changes, so repeated calls on the same day send
     * nothing.
     */
    public void updateDate() {
        LocalDate now = LocalDate.now();
        if(!now.equals(date)) {
            date = now;
            sync();
        }
    }

    private void sync() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> playerList = server.m_6846_().m_11314_();
        for(ServerPlayer player: playerList) {
            // Operators receive every stored date, other players only the current one
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Packet(this, server.m_6846_().m_11303_(player.m_36316_())));
        }
    }


    /**
     * Disk saves pass true, so every stored day is written and not just the current one.
     */
    @Override
    public @NotNull CompoundTag m_7176_(@NotNull CompoundTag pCompoundTag) {
        return save(pCompoundTag, true);
    }

    /**
     * The tag holds a "date" long and a "sections" compound keyed by each day's ISO text form,
     * which create reads back with LocalDate.parse. When isOp is false, lists for other days are
     * built but left out, so such a receiver gets at most one day.
     */
    public CompoundTag save(CompoundTag pCompoundTag, boolean isOp) {
        CompoundTag sectionsTag = new CompoundTag();
        for(var entry : shopSections.entrySet()) {
            LocalDate entryDate = entry.getKey();
            ShopSection[] entrySections = entry.getValue();
            String dateKey = entryDate.toString();
            ListTag listTag = new ListTag();
            for(ShopSection section : entrySections) {
                listTag.add(section.toNBT(new CompoundTag()));
            }
            if(isOp || entryDate.equals(date)) {
                sectionsTag.m_128365_(dateKey, listTag);
            }
        }
        pCompoundTag.m_128356_("date", date.toEpochDay());
        pCompoundTag.m_128365_("sections", sectionsTag);
        return pCompoundTag;
    }

    /**
     * Array length follows the saved list, so a day can be restored with more or fewer than
     * SHOP_SIZE sections.
     */
    public static ShopData create(@NotNull CompoundTag pCompoundTag) {
        ShopData shopData = new ShopData();
        long epochDay = pCompoundTag.m_128454_("date");
        shopData.date = LocalDate.ofEpochDay(epochDay);
        CompoundTag sectionsTag = pCompoundTag.m_128469_("sections");
        for (String key : sectionsTag.m_128431_()) {
            LocalDate date = LocalDate.parse(key);
            // 10 is the compound tag type
            ListTag listTag = sectionsTag.m_128437_(key, 10);
            ShopSection[] sections = new ShopSection[listTag.size()];
            for(int i = 0; i < listTag.size(); i++) {
                CompoundTag sectionTag = listTag.m_128728_(i);
                sections[i] = ShopSection.fromNBT(sectionTag);
            }
            shopData.shopSections.put(date, sections);
        }
        return shopData;
    }

    /**
     * On decode the data is rebuilt through create, so the receiver gets its own instance that
     * holds only the days the sender wrote.
     */
    public static class Packet {
        private final ShopData shopData;
        private final boolean op;

        public Packet(ShopData shopData, boolean op) {
            this.shopData = shopData;
            this.op = op;
        }

        public Packet(FriendlyByteBuf pBuffer) {
            // The op flag is read before the tag, in the same order toBytes writes them; a null
            // tag is replaced by an empty one before create.
            this.op = pBuffer.readBoolean();
            CompoundTag nbt =  pBuffer.m_130261_();
            this.shopData = create(nbt != null ? nbt : new CompoundTag());
        }

        public void toBytes(FriendlyByteBuf pBuffer) {
            pBuffer.writeBoolean(this.op);
            pBuffer.m_130079_(shopData.save(new CompoundTag(), this.op));
        }

        public void handle(Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer serverPlayer = ctx.get().getSender();
                // A null sender means the packet arrived on the client, so only that side hands
                // the data and op flag to the client handler; a copy that reaches the server does
                // nothing.
                if(serverPlayer == null) {
                    DistExecutor.unsafeRunForDist(() -> () -> PacketHandlersClient.handleShopData(shopData, op), () -> () -> "");
                }
            });
            ctx.get().setPacketHandled(true);
        }
    }


}
