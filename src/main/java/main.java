/*
 * Reads program.json from the directory in the first argument, converts its JSON text to an NBT
 * string with JsonToNBT, rewrites '&' formatting codes as section-sign codes and writes the result
 * as NBT.dfcode in the same directory. ReadFile and WriteText print and swallow I/O errors, so an
 * unreadable input reaches the converter as an empty string.
 */
import NBT.JsonToNBT;
import NBT.NBTException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class main {
    public static void main(String[] args){
        String json;
        // args[0] is required; running with no arguments throws ArrayIndexOutOfBoundsException
        // here.
        File file = new File(args[0], "program.json");
        json = ReadFile(file.getAbsolutePath());
        try {
            String nbt = JsonToNBT.getTagFromJson(json);
            // Runs on the whole converted text, so any matching '&' pair is rewritten wherever it
            // appears.
            nbt = parseColorCodes(nbt);
            WriteText(nbt, new File(args[0], "NBT.dfcode"));
        } catch (NBTException e) {
            // Nothing is written on a conversion error, so an existing NBT.dfcode is left
            // unchanged.
            e.printStackTrace();
        }}

    private static void WriteText(String text, File file){
        try (PrintWriter out = new PrintWriter(file.getAbsolutePath(), "UTF-8")) {
            out.print(text);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private static String ReadFile(String file){
        String ret = "";
        // program.json is read as UTF-8, like NBT.dfcode is written, and the reader is closed
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            // Sized by the file's byte count, which is at least the number of chars UTF-8 decoding
            // yields.
            char[] bytes = new char[(int)new File(file).length()];
            // the byte length can exceed the number of decoded chars, so only use what was read
            int count = in.read(bytes);
            // For an empty file, read returns 0 or -1, so the loop is skipped and "" is returned.
            for(int i = 0; i < count; i++){
                ret += bytes[i];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    // Turns '&' colour and format codes into Minecraft's section-sign codes
    private static String parseColorCodes(String text){

            String NBT = text;
            // Matching is case-sensitive, so "&a" becomes "§a" but "&A" stays. Replacement order
            // doesn't matter, because no output contains '&'.
            NBT = NBT.replace("&r", "§r");
            NBT = NBT.replace("&0", "§0");
            NBT = NBT.replace("&8", "§8");
            NBT = NBT.replace("&7", "§7");
            NBT = NBT.replace("&f", "§f");
            NBT = NBT.replace("&1", "§1");
            NBT = NBT.replace("&9", "§9");
            NBT = NBT.replace("&3", "§3");
            NBT = NBT.replace("&b", "§b");
            NBT = NBT.replace("&2", "§2");
            NBT = NBT.replace("&a", "§a");
            NBT = NBT.replace("&4", "§4");
            NBT = NBT.replace("&c", "§c");
            NBT = NBT.replace("&6", "§6");
            NBT = NBT.replace("&e", "§e");
            NBT = NBT.replace("&5", "§5");
            NBT = NBT.replace("&d", "§d");
            NBT = NBT.replace("&l", "§l");
            NBT = NBT.replace("&o", "§o");
            NBT = NBT.replace("&m", "§m");
            NBT = NBT.replace("&n", "§n");
            NBT = NBT.replace("&k", "§k");
            return NBT;
}
}
