package NBT;

import net.kyori.adventure.nbt.TagStringIO;

public class JsonToNBT {
    // Reads JSON (or stringified NBT) into a compound and returns that compound as stringified NBT.
    public static String getTagFromJson(String json) throws NBTException {
        try {
            return TagStringIO.get().asString(TagStringIO.get().asCompound(json));
        } catch (Exception e) {
            // the parser throws runtime exceptions too on some broken text
            throw new NBTException(e);
        }
    }
}
