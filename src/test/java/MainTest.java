/*
 * Tests write program.json into a temporary folder, run main with that folder as its only
 * argument, then read NBT.dfcode from the same folder; valid input should give stringified NBT,
 * and truncated JSON should leave no file.
 */
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.*;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The returned File is not checked for existence, so each test decides what its presence
     * means.
     */
    private File run(String json) throws Exception {
        Files.write(folder.getRoot().toPath().resolve("program.json"), json.getBytes(StandardCharsets.UTF_8));
        main.main(new String[]{folder.getRoot().getPath()});
        return new File(folder.getRoot(), "NBT.dfcode");
    }

    @Test
    public void convertsJsonToStringifiedNbtWithColourCodes() throws Exception {
        File out = run("{\"name\": \"&aHi &A é\", \"n\": 3, \"d\": 1.5, \"on\": true, \"l\": [1, 2], \"o\": {c: 2s}}");
        String nbt = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(nbt, nbt.startsWith("{") && nbt.endsWith("}"));
        // Fragments are matched with contains, so key order doesn't matter; they expect 1.5 as
        // 1.5d, true as 1b, "&a" as "§a" while "&A" stays.
        for (String part : new String[]{"name:\"§aHi &A é\"", "n:3", "d:1.5d", "on:1b", "l:[1,2]", "o:{c:2s}"}) {
            assertTrue(nbt, nbt.contains(part));
        }
    }

    @Test
    public void brokenJsonWritesNoFile() throws Exception {
        assertFalse(run("{\"name\":").exists());
    }
}
