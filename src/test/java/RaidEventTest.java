/*
 * Checks how RaidEvent reads one raid line: "RAID DATE TIME" followed by STATUS_CLASS_NAME tokens.
 * Only C_ entries count as confirmed and go into the per-class lists, while every token counts
 * toward getNSignup.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RaidEventTest {

    @Test
    void anEmptySlotLoadsButALineOfFewerThanThreeFieldsDoesNot() {
        RaidEvent empty = new RaidEvent("empty");
        assertTrue(empty.finishedLoad());
        assertTrue(empty.isEmpty());
        assertEquals("EMPTY", empty.getRaid());

        // A line with only two fields is not loaded and is not treated as the "empty" slot either.
        assertFalse(new RaidEvent("MC 17.12.2026").finishedLoad());
    }

    @Test
    void onlyConfirmedSignupsFillTheClassLists() {
        RaidEvent raid = new RaidEvent("MC 17.12.2026 20:00 C_MAGE_ILSA S_MAGE_TORV C_ROGUE_SLY");
        assertFalse(raid.isEmpty());
        // All three tokens are counted here, but the S_ entry for TORV is left out of the MAGE
        // list and the totals, so they come to 2.
        assertEquals(3, raid.getNSignup());
        assertTrue(raid.containsS("TORV"));
        assertEquals(1, raid.getSignup("MAGE").size());
        assertEquals("ILSA", raid.getSignup("MAGE").getFirst().getNAME());
        assertEquals(2, raid.getTotalSignup());
        assertEquals(2, raid.confirmedPlayers());
    }

    @Test
    void theTotalIsCappedAtTheRaidSize() {
        RaidEvent raid = new RaidEvent("ZG 02.01.2027 20:00 C_MAGE_ILSA C_MAGE_TORV C_PRIEST_MORWEN");
        // Three confirmed players with a size of 2 give 2, not 3.
        raid.setRaidSize(2);
        assertEquals(2, raid.getTotalSignup());
    }

    @Test
    void removingAConfirmRebuildsTheClassLists() {
        RaidEvent raid = new RaidEvent("MC 17.12.2026 20:00 C_MAGE_ILSA C_ROGUE_SLY");
        raid.removeConfirm(raid.getSignup("MAGE").getFirst());
        assertTrue(raid.getSignup("MAGE").isEmpty());
        assertEquals(1, raid.getSignup("ROGUE").size());
        // Removing a confirm leaves the signup count at 2, so getNSignup does not drop with it.
        assertEquals(2, raid.getNSignup());
        assertEquals(1, raid.confirmedPlayers());
    }
}
