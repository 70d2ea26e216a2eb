// Stand-in for Minecraft 1.20.1 (stubs/).
// The bytes are netty's; a tag goes as a marker byte and CompoundTag's own encoding.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {

    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf pSource) {
        this.source = pSource;
    }

    public int readInt() {
        return source.readInt();
    }

    public ByteBuf writeInt(int pValue) {
        return source.writeInt(pValue);
    }

    public long readLong() {
        return source.readLong();
    }

    public ByteBuf writeLong(long pValue) {
        return source.writeLong(pValue);
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public ByteBuf writeBoolean(boolean pValue) {
        return source.writeBoolean(pValue);
    }

    public FriendlyByteBuf m_130079_(CompoundTag pTag) {
        source.writeBoolean(pTag != null);
        try {
            if (pTag != null) {
                pTag.write(new ByteBufOutputStream(source));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * No size limit here, whereas Minecraft caps a read tag at 2 MiB of accounted data.
     */
    public CompoundTag m_130261_() {
        try {
            return source.readBoolean() ? CompoundTag.read(new ByteBufInputStream(source)) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
