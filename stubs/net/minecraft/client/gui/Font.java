// Stand-in for Minecraft 1.20.1 (stubs/).
// Every character is six pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {

    private static final int CHAR_WIDTH = 6;

    public int m_92724_(FormattedCharSequence pText) {
        return pText.getString().length() * CHAR_WIDTH;
    }

    public int m_92852_(FormattedText pText) {
        return pText.getString().length() * CHAR_WIDTH;
    }

    // Breaks the text at spaces so that each line fits the width, as far as its words allow.
    public List<FormattedCharSequence> m_92923_(FormattedText pText, int pMaxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        String line = "";
        for (String word : pText.getString().split(" ")) {
            if (!line.isEmpty() && (line.length() + 1 + word.length()) * CHAR_WIDTH > pMaxWidth) {
                String full = line;
                lines.add(() -> full);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }
}
