/*
 * Drives a UI and its Connector through whole user flows by calling mouseClicked and keyPressed
 * directly and running pageLogic on an off-screen image. It then reads the UI's private state by
 * reflection, or asks the server directly, to check what was stored. One server process serves the
 * whole class and keeps its users in memory, so each test registers its own user name. Each test
 * gets a fresh Connector and UI and waits until the connector reports a connection.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/*
    A test for each use of the program: a real Connector and UI, joined as UI.main joins them, against the
    signup server stand-in started as the README starts it. Clicks land where UI places its buttons.
 */

@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class UITest {

    /**
     * Shared by all tests and stopped only in stopServer, so data written by one test is still
     * there in the next.
     */
    private static Process server;
    private static int port;
    private Connector connector;
    private UI ui;
    /**
     * Matches the 800x450 size given to UI, so the click coordinates below fall on the same
     * layout.
     */
    private final BufferedImage screen = new BufferedImage(800, 450, BufferedImage.TYPE_INT_ARGB);

    @BeforeAll
    static void startServer(@TempDir Path dir) throws Exception {
        Path raids = dir.resolve("raids.txt");
        // Slot 1 has three confirmed players (two MAGE, one WARRIOR) and one S_ signup, and slot 2
        // has one confirmed WARLOCK. Slots 3 to 5 are empty. The raid overview and confirm tests
        // depend on these counts.
        Files.writeString(raids, "MC 17.12.2026 20:00 C_MAGE_ILSA C_MAGE_TORV C_WARRIOR_BRAKK S_HUNTER_FENN\n"
                + "ONY 19.12.2026 19:30 C_WARLOCK_GRIMM\nempty\nempty\nempty\n");
        // Port 0 lets the system pick a free port, and closing the socket right away frees it for
        // the server process to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the server source file in a second JVM from the same java.home. The relative paths
        // need the project root as the working directory, and the target folder must exist or
        // start throws.
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/SignupServer.java", String.valueOf(port), raids.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/signup-server.log")).start();
    }

    @AfterAll
    static void stopServer() {
        server.destroy();
    }

    @BeforeEach
    void start() throws Exception {
        connector = new Connector("127.0.0.1", port);
        ui = new UI(connector, 800, 450);
        // A daemon thread, so a connector that keeps dialling does not keep the test JVM alive.
        Thread t = new Thread(connector);
        t.setDaemon(true);
        t.start();
        awaitConnected();
    }

    @Test
    void createUserAndRefuseATakenNameOrMismatchedPasswords() throws Exception {
        createUser("alice", "pw", "pw");
        assertEquals(0, get("page"));
        assertEquals("login", ask("login alice pw"));

        // The second registration of alice must fail, so the server still holds the first password
        // and "other" is refused.
        createUser("alice", "other", "other");
        assertEquals(2, get("page"));
        assertTrue((boolean) get("error"));
        assertEquals("login failed", ask("login alice other"));

        // Back returns to the login page, where createUser's first click expects to start.
        click(400, 370); // Back
        // Passwords that do not match must keep bob from being created at all.
        createUser("bob", "pw1", "pw2");
        assertEquals(2, get("page"));
        assertTrue((boolean) get("error"));
        assertEquals("login failed", ask("login bob pw1"));
    }

    @Test
    void loginLoadsTheCharactersOrReturnsToTheLoginPage() throws Exception {
        // The password holds a comma, which the server keeps because it splits requests only on
        // spaces.
        ask("new carol pw,0");
        ask("addchar carol MAGE_KESTREL");
        login("carol", "wrong");
        assertEquals(0, get("page"));
        assertNull(get("currentUser"));

        login("carol", "pw,0");
        assertEquals(3, get("page"));
        // The server's MAGE_KESTREL is split into class and name.
        UserClass character = user().getListOfCharacters().getFirst();
        assertEquals("MAGE", character.getCLASS());
        assertEquals("KESTREL", character.getNAME());
    }

    @Test
    void addAndDeleteACharacter() throws Exception {
        ask("new dave pw");
        login("dave", "pw");
        click(400, 220); // Add Character
        click(30, 165);  // ROGUE
        click(320, 167);
        type("vex");
        click(320, 212); // ADD
        // The name was typed in lower case but is expected in upper case.
        assertEquals("ROGUE_VEX", ask("loaduser dave"));
        assertEquals("VEX", user().getListOfCharacters().getFirst().getNAME());

        click(320, 167);
        type("vex");
        click(320, 257); // DELETE
        // With no characters left, the server joins an empty list, so the reply is an empty
        // string.
        assertEquals("", ask("loaduser dave"));
        assertTrue(user().getListOfCharacters().isEmpty());
    }

    @Test
    void signUpForARaidAndTakeTheSignupOff() throws Exception {
        ask("new erin pw");
        ask("addchar erin PRIEST_MORA");
        login("erin", "pw");
        click(400, 170); // Signup for Raid
        click(400, 120); // raid 1
        click(100, 22);  // the first character
        assertTrue(raid().containsS("MORA"));
        // The server puts "RAID DATE TIME" first and appends new signups at the end, so the S_
        // entry is the last token.
        assertTrue(ask("arrayfetch raid 1").endsWith(" S_PRIEST_MORA"));

        // A second click on the same character takes the signup off again.
        click(100, 22);
        assertFalse(raid().containsS("MORA"));
        assertFalse(ask("arrayfetch raid 1").contains("MORA"));
    }

    @Test
    void raidOverviewShowsTheConfirmedClassesOfTheRaid() throws Exception {
        ask("new fay pw");
        login("fay", "pw");
        click(400, 270); // Raid Overview
        click(400, 120); // raid 1
        frame();         // pie and bar chart
        assertEquals(6, get("page"));
        assertEquals(1, raid().getRaidNumber());
        assertEquals(2, raid().getSignup("MAGE").size());
        assertEquals(1, raid().getSignup("WARRIOR").size());
        assertTrue(raid().getSignup("HUNTER").isEmpty());
        // Three counts only the confirmed players (2 MAGE + 1 WARRIOR), so FENN's S_ signup and
        // any S_ signup from another test leave it unchanged.
        assertEquals(3, raid().getTotalSignup());
    }

    @Test
    void raidConfirmsShowsTheChosenRaidButNoEmptySlot() throws Exception {
        ask("new gus pw");
        login("gus", "pw");
        click(400, 320); // Raid Confirms
        // An empty slot leads to page 10 instead of the raid page 7.
        click(400, 220); // raid 3, empty
        assertEquals(10, get("page"));

        click(400, 170); // raid 2
        frame();
        assertEquals(7, get("page"));
        assertEquals(2, raid().getRaidNumber());
        assertEquals("GRIMM", raid().getSignup("WARLOCK").getFirst().getNAME());
    }

    @Test
    void logoutReturnsToTheLoginPageAndALoginWorksAgain() throws Exception {
        ask("new hal pw");
        login("hal", "pw");
        click(400, 370); // Logout
        assertEquals(0, get("page"));
        assertNull(get("currentUser"));

        // The server closes the connection after answering logout, so the connector has to dial
        // again. The pause comes first so that awaitConnected waits for the new connection, not
        // the one just closed.
        Thread.sleep(500);
        awaitConnected();
        login("hal", "pw");
        assertEquals(3, get("page"));
    }

    private void createUser(String name, String pass1, String pass2) throws Exception {
        // Starts from the login page. The three fields sit at y 170, 220 and 270, and each gets
        // focus by a click before typing.
        click(500, 270); // Im new
        click(400, 170);
        type(name);
        click(400, 220);
        type(pass1);
        click(400, 270);
        type(pass2);
        click(400, 320); // Create new user
    }

    private void login(String name, String pass) throws Exception {
        click(400, 170);
        type(name);
        click(400, 220);
        type(pass);
        // The click already runs one frame.
        click(300, 270); // Login
        frame();         // the login page asks the server
        frame();         // the menu loads the raids
    }

    // one frame, as paintComponent runs it
    private void frame() throws Exception {
        Graphics g = screen.getGraphics();
        ui.pageLogic(g);
        g.dispose();
        set("mouseClicked", false);
    }

    private void click(int x, int y) throws Exception {
        set("mouseX", x);
        set("mouseY", y);
        // The position goes in by reflection and the event is null, so this works only while
        // mouseClicked does not read its argument.
        ui.mouseClicked(null);
        frame();
    }

    private void type(String text) throws Exception {
        for (char c : text.toCharArray()) {
            // Letter key codes equal the upper-case character, and the key char keeps the case as
            // typed. One frame runs per key.
            ui.keyPressed(new KeyEvent(ui, KeyEvent.KEY_PRESSED, 0, 0, Character.toUpperCase(c), c));
            frame();
        }
    }

    private void awaitConnected() throws InterruptedException {
        // Polls every 10 ms for up to about 30 seconds, inside the 60-second class timeout.
        for (int i = 0; i < 3000 && !connector.isConnected(); i++) Thread.sleep(10);
        assertTrue(connector.isConnected(), "Connected to server");
    }

    private User user() throws Exception {
        return (User) get("currentUser");
    }

    private RaidEvent raid() throws Exception {
        return (RaidEvent) get("CURRENT_RAID_EVENT");
    }

    private Object get(String name) throws Exception {
        // Only fields declared in UI itself are found. Renaming one makes this throw
        // NoSuchFieldException.
        Field f = UI.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(ui);
    }

    private void set(String name, Object value) throws Exception {
        Field f = UI.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(ui, value);
    }

    // a second client of the stand-in, to read what the server holds
    private static String ask(String request) throws Exception {
        // Each request gets its own connection. Closing it ends that server thread, and the UI's
        // connection is not touched.
        try (Socket s = new Socket("127.0.0.1", port);
             ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream())) {
            // Sending the stream header first matters because the ObjectInputStream constructors
            // on both sides block until they read the other side's header.
            out.flush();
            ObjectInputStream in = new ObjectInputStream(s.getInputStream());
            out.writeObject(request);
            out.flush();
            return (String) in.readObject();
        }
    }
}
