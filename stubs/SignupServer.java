/*
    Stand-in for the WPT signup server, which is not part of this project.
    It speaks the protocol that Connector and UI use (one String object per request and one per reply)
    and keeps users, characters and signups in memory. The raids come from a file, one line per slot.

    Start from the project root: java stubs/SignupServer.java [port] [raids file]
 */

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SignupServer {

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<String>> characters = new HashMap<>();
    private final List<String> raids = new ArrayList<>(); // "RAID DATE TIME", or null for an empty slot
    private final List<List<String>> signups = new ArrayList<>(); // STATUS_CLASS_NAME tokens per raid

    public SignupServer(List<String> lines){
        for (int i = 0; i < 5; i++){
            String line = i < lines.size() ? lines.get(i).trim() : "empty";
            String[] data = line.split(" ");
            if (data.length < 3){
                raids.add(null);
                signups.add(new LinkedList<>());
                continue;
            }
            raids.add(data[0] + " " + data[1] + " " + data[2]);
            signups.add(new LinkedList<>(List.of(data).subList(3, data.length)));
        }
    }

    public synchronized String answer(String request){
        String[] data = request.split(" ");
        switch (data[0]){
            case "new":
                if (data.length != 3) return "error";
                if (passwords.containsKey(data[1])) return "user_already_exists";
                passwords.put(data[1], data[2]);
                characters.put(data[1], new LinkedList<>());
                return "user_created";
            case "login":
                if (data.length == 3 && data[2].equals(passwords.get(data[1]))) return "login";
                return "login failed";
            case "loaduser":
                if (data.length != 2 || !characters.containsKey(data[1])) return "error";
                return String.join(" ", characters.get(data[1]));
            case "addchar":
                if (data.length != 3 || !characters.containsKey(data[1])) return "error";
                characters.get(data[1]).add(data[2]);
                return "char_added";
            case "deletechar":
                if (data.length != 3 || !characters.containsKey(data[1])) return "error";
                return characters.get(data[1]).remove(data[2]) ? "char_deleted" : "error";
            case "logout":
                return "logout";
        }
        int slot = raidSlot(data);
        if (slot < 0) return "error";
        switch (data[0]){
            case "arrayfetch":
                if (raids.get(slot) == null) return "empty";
                List<String> line = new ArrayList<>(signups.get(slot));
                line.add(0, raids.get(slot));
                return String.join(" ", line);
            case "arrayupdate":
                if (data.length != 4 || raids.get(slot) == null) return "error";
                signups.get(slot).add(data[3]);
                return "signup_added";
            case "arraydelete":
                if (data.length != 4) return "error";
                // the same CLASS_NAME, whatever its status
                String character = data[3].substring(data[3].indexOf('_') + 1);
                signups.get(slot).removeIf(s -> s.substring(s.indexOf('_') + 1).equals(character));
                return "signup_deleted";
            default:
                return "error";
        }
    }

    // slot index 0 to 4 of "array... raid N", or -1
    private int raidSlot(String[] data){
        if (data.length < 3 || !data[1].equals("raid")) return -1;
        try {
            int n = Integer.parseInt(data[2]);
            return n >= 1 && n <= 5 ? n - 1 : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void serve(Socket connection){
        try (connection;
             ObjectOutputStream output = new ObjectOutputStream(connection.getOutputStream())) {
            output.flush();
            ObjectInputStream input = new ObjectInputStream(connection.getInputStream());
            while (true){
                String request = (String) input.readObject();
                String reply = answer(request);
                System.out.println(request + " -> " + reply);
                output.writeObject(reply);
                output.flush();
                if (reply.equals("logout")) return;
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            System.out.println("client gone: " + e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5151;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/raids.txt");
        SignupServer server = new SignupServer(Files.readAllLines(file));
        try (ServerSocket socket = new ServerSocket(port)) {
            System.out.println("signup server stand-in listening on port " + port);
            while (true){
                Socket connection = socket.accept();
                new Thread(() -> server.serve(connection)).start();
            }
        }
    }
}
