// Stand-in for Minecraft 1.20.1 (stubs/).
// Values are kept as Java objects; write and read carry a tag over the network.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {

    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128356_(String pKey, long pValue) {
        tags.put(pKey, pValue);
    }

    public Tag m_128365_(String pKey, Tag pValue) {
        return tags.put(pKey, pValue) instanceof Tag old ? old : null;
    }

    public void m_128405_(String pKey, int pValue) {
        tags.put(pKey, pValue);
    }

    public void m_128359_(String pKey, String pValue) {
        tags.put(pKey, pValue);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public boolean m_128441_(String pKey) {
        return tags.containsKey(pKey);
    }

    public int m_128451_(String pKey) {
        return tags.get(pKey) instanceof Number number ? number.intValue() : 0;
    }

    public long m_128454_(String pKey) {
        return tags.get(pKey) instanceof Number number ? number.longValue() : 0L;
    }

    public String m_128461_(String pKey) {
        return tags.get(pKey) instanceof String string ? string : "";
    }

    public CompoundTag m_128469_(String pKey) {
        return tags.get(pKey) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * The type argument is ignored here, whereas Minecraft gives an empty list unless the stored
     * list holds that element type.
     */
    public ListTag m_128437_(String pKey, int pTagType) {
        return tags.get(pKey) instanceof ListTag list ? list : new ListTag();
    }

    /**
     * This layout starts with an entry count and has no end marker. Minecraft's NBT instead writes
     * type, name and payload for each entry and closes with an end tag.
     */
    public void write(DataOutput pOutput) throws IOException {
        pOutput.writeInt(tags.size());
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            pOutput.writeUTF(entry.getKey());
            writeValue(pOutput, entry.getValue());
        }
    }

    public static CompoundTag read(DataInput pInput) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int i = pInput.readInt(); i > 0; i--) {
            String key = pInput.readUTF();
            tag.tags.put(key, readValue(pInput));
        }
        return tag;
    }

    private static void writeValue(DataOutput pOutput, Object pValue) throws IOException {
        if (pValue instanceof Integer value) {
            pOutput.writeByte(3);
            pOutput.writeInt(value);
        } else if (pValue instanceof Long value) {
            pOutput.writeByte(4);
            pOutput.writeLong(value);
        } else if (pValue instanceof String value) {
            pOutput.writeByte(8);
            pOutput.writeUTF(value);
        } else if (pValue instanceof ListTag list) {
            pOutput.writeByte(9);
            pOutput.writeInt(list.size());
            for (Tag element : list) {
                writeValue(pOutput, element);
            }
        } else {
            pOutput.writeByte(10);
            ((CompoundTag) pValue).write(pOutput);
        }
    }

    private static Object readValue(DataInput pInput) throws IOException {
        switch (pInput.readByte()) {
            case 3: return pInput.readInt();
            case 4: return pInput.readLong();
            case 8: return pInput.readUTF();
            case 9:
                ListTag list = new ListTag();
                for (int i = pInput.readInt(); i > 0; i--) {
                    list.add((Tag) readValue(pInput));
                }
                return list;
            default: return read(pInput);
        }
    }
}
