/*
 * Checks that deleteMessage removes only the named message from a UITextDisplay holding three,
 * both in the middle and at the front, and that the remaining messages are still found afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UITextDisplayTest {

    @Test
    void deletingAMessageKeepsTheOthers() {
        UITextDisplay display = new UITextDisplay(0, 0, 100, 100, 3);
        display.addMessage("first");
        display.addMessage("second");
        display.addMessage("third");

        assertTrue(display.deleteMessage("second"));
        assertFalse(display.containsMessage("second"));
        assertTrue(display.containsMessage("first"));
        assertTrue(display.containsMessage("third"));

        assertTrue(display.deleteMessage("first"));
        assertTrue(display.containsMessage("third"));
    }
}
