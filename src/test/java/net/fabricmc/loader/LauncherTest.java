/*
 * Runs the launcher with standard output captured and checks the printed transforms and draw
 * counts, which show that the item-physics mixins were applied to the renderer.
 */
package net.fabricmc.loader;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LauncherTest {

    @Test
    public void appliesMixinsAndDrawsItemPhysics() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        // Each argument is count:flag, so "20:false" renders a stack of 20 with the flag false.
        Launcher.main(new String[] {"0:true", "20:false", "1:true", "16:true", "32:true", "48:true", "49:true"});
        // Output is restored before asserting, so a failed assertion still prints to the console.
        System.setOut(out);
        String[] lines = captured.toString().split("\n");
        assertEquals("scale 1.0 move 0.0,0.05,0.0 turn x90.0 turn z187.0 draw 0", lines[0]);
        assertEquals("scale 1.0 move 0.0,0.18873625,0.0 turn y307.5 turn x307.5 draw 20", lines[1]);
        // Stripping each line up to "draw " leaves only the drawn counts: a count of 20 draws
        // three times and 49 draws five times.
        assertEquals("0 20 20 20 1 16 16 32 32 32 48 48 48 48 49 49 49 49 49",
                captured.toString().replaceAll("(?m)^.*draw ", "").trim().replace('\n', ' '));
    }
}
