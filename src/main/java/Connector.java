/*
 * Keeps a client socket connection to a server and passes String requests from a UI thread to the
 * server, handing the String replies back. run loops forever: connectLoop retries until a socket
 * exists, handleConnection trades one request for one reply while connected, and closeCrap closes
 * everything before the next attempt. The UI thread and the connector thread share the volatile
 * flags: setRequest raises hasRequest, readRequest stores the reply in execute and raises isReady,
 * and fetchResponse, loginAttempt or createUser consume the reply and lower the flags again.
 */
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class Connector implements Runnable {

    /**
     * Created in setupStreams and closed in closeCrap; both streams stay null until a connection
     * succeeds.
     */
    private ObjectOutputStream output;
    private ObjectInputStream input;
    private String serverIP;
    private int serverPort;
    private Socket connection;
    /**
     * Raised by setRequest on the UI thread and cleared by readRequest; the wait loop in
     * handleConnection spins until it is true.
     */
    private volatile boolean hasRequest = false;
    private volatile boolean isConnected = false;
    /**
     * Cleared right after sending in request() and again at the start of readRequest.
     */
    private volatile String request;
    /**
     * Holds the last reply from the server; the UI-side methods read it and reset it to null.
     */
    private volatile String execute = null;
    /**
     * Tells the UI that readRequest has finished and a reply, or an error, can be read.
     */
    private volatile boolean isReady = false;

    public Connector(String serverIP, int serverPort){
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.connection = null;
        this.input = null;
        this.output= null;
        this.request = null;
    }

    public boolean getIsReady(){
        return isReady;
    }

    public boolean isConnected(){
        return isConnected;
    }

    public void connect(){
        // Host lookup and socket failures are swallowed, so connection keeps its old value and
        // connectLoop simply tries again after its delay.
        try {

            this.connection = new Socket(InetAddress.getByName(serverIP), serverPort);

            // Once a session is flagged connected, the new socket is stored but no streams are
            // built on it.
            if (isConnected) return;

            setupStreams(connection);

        } catch (UnknownHostException e){

        } catch (IOException e) {

        }

    }

    public void setupStreams(Socket connection){ // let client know that we have successfully connected
        try {
            // The output stream is created and flushed before the input stream because the
            // ObjectInputStream constructor blocks until it reads the peer's stream header, and
            // two ends that both waited for input first would block each other.
            this.output = new ObjectOutputStream(connection.getOutputStream());
            output.flush();
            input = new ObjectInputStream(connection.getInputStream());
            // The filter accepts only String objects; checks that carry no class (array length,
            // depth and size checks) stay undecided. A rejected class makes readObject throw an
            // InvalidClassException, which readRequest handles as an IOException.
            input.setObjectInputFilter(info -> {
                Class<?> type = info.serialClass();
                if (type == null) return ObjectInputFilter.Status.UNDECIDED;
                return type == String.class ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED;
            });
            // Set only after both streams exist, so a failed setup leaves the flag false and
            // handleConnection exits at once.
            this.isConnected = true;
            System.out.println("connected to server!");

        } catch (IOException e) {
            e.printStackTrace(); // print error
        }


    }

    public void request(){
        try {
            System.out.println("Attempting to send request..");

            // A null request is written as a null reference rather than skipped.
            output.writeObject(this.request);
            output.flush();
            this.request = null;

        } catch (IOException e) {
            System.out.println("Failed to send request..");
            e.printStackTrace();
        }
    }

    public void setRequest(String request){
        System.out.println("CLIENT - new request from UI.. ");
        // The request is stored before hasRequest is raised, so the connector thread, which reads
        // the volatile flag first, also sees the new request text.
        this.request = request;
        this.hasRequest = true;
    }

    /**
     * Consumes the reply to a login request: true only for "login". Every path clears execute and
     * isReady so the same reply is not read twice.
     */
    public boolean loginAttempt(){

        if (execute != null){
            switch (execute){
                case "login":
                    hasRequest = false;
                    isReady = false;
                    execute = null;
                    return true;
                case "logout":
                    // Unlike the other branches, this one raises hasRequest with a cleared
                    // request, which lets the wait loop in handleConnection end.
                    hasRequest = true;
                    isReady = false;
                    execute = null;
                    request = null;
                    return false;

                case "login failed":
                    hasRequest = false;
                    isReady = false;
                    execute = null;
                    return false;
            }
        }

        hasRequest = false;
        execute = null;
        isReady = false;
        return false;
    }

    /**
     * Consumes the reply to a create-user request: "user_created" gives true, while
     * "user_already_exists" or any other reply gives false.
     */
    public boolean createUser(){


        if (execute != null){
            switch (execute){
                case "user_already_exists":
                    hasRequest = false;
                    isReady = false;
                    execute = null;
                    return false;
                case "user_created":
                    hasRequest = false;
                    isReady = false;
                    execute = null;
                    return true;
            }
        }
        hasRequest = false;
        isReady = false;
        execute = null;
        return false;
    }

    /**
     * Always returns false; the argument is not read.
     */
    public boolean checkValidCommand(String command){

        return false;
    }

    public void readRequest(){
        System.out.println("CLIENT - reading requests..");
        // Clears the old state before the blocking read, so a reply left over from an earlier
        // exchange can't be mistaken for this one.
        hasRequest = false;
        execute = null;
        request = null;
        try {
            // Blocks until the server sends one object. The input filter only lets a String
            // through, and the cast needs one.
            this.execute = (String) input.readObject();

            if (execute.equals("user_already_exists")){

                isReady = true;
                request = null;
                return;

            } else if (execute.equals("user_created")){

                isReady = true;
                request = null;
                return;

            } else if (execute.equals("logout")){
                // A "logout" reply drops isConnected, which ends the handleConnection loop, after
                // which run closes the streams and reconnects.
                isReady = false;
                execute = null;
                request = null;
                isConnected = false;
                System.out.println("logging out..");
                return;
            } else {

                System.out.println("CLIENT - input available...");
                isReady = true;
                return;
            }

        } catch (ClassNotFoundException e) {
            System.out.println("CLIENT - Unable to read request (1)");
            isReady = true;
            System.out.println("couldnt read request from server");
            e.printStackTrace();

        } catch (IOException e) {
            System.out.println("CLIENT - Unable to read request (2)");
            isReady = true;
            // A stream failure also ends the session. A ClassNotFoundException above only sets
            // isReady, with execute still null.
            isConnected = false;
            System.out.println("couldnt read request from server");
            e.printStackTrace();
        }
        // Reached only after one of the exceptions, because every branch inside the try returns.
        isReady = true;
    }

    public void connectLoop(int delay){
        // Sleeps delay milliseconds between attempts. The loop ends as soon as a Socket object
        // exists, even if its streams failed to set up.
        while (connection == null){
            connect();
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void delay(int millis){
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the reply but leaves execute set. Only the reply "error" is replaced, by "error
     * big".
     */
    public String fetchResponse(){
        if (!"error".equals(execute)){

            isReady = false;
            return execute;
        } else {
            isReady = false;
            return "error big";
        }
    }

    public void handleConnection(){

        // handle request from both ends until disconnect..
        while (!connection.isClosed() && connection != null && isConnected()){

            // Runs once per request and reply exchange, not once per wait step.
            System.out.println("not doing anything!");

            delay(10);

            // wait until the UI hands over a request, then send it and read the reply
            while (!hasRequest && connection != null && isConnected()){
                // Polls every millisecond until the UI supplies a request or the session drops.
                delay(1);
            }
            // Sends first and then blocks for the reply, so each request is paired with exactly
            // one read.
            request();
            readRequest();


        }
        System.out.println("no longer connected!");

    }

    /**
     * Marks the session dropped only when no socket object exists.
     */
    public void connection(){
        if (connection == null){
            this.isConnected = false;
            System.out.println("connection dropped!");
        }
    }

    public void closeCrap(){
        System.out.println("Closing crap!");
        try {
            // Closes the input stream, then the output stream, then the socket.
            if (input != null) input.close();
            if (output != null) output.close();
            if (connection != null) connection.close();
            // Setting connection to null here, and also in the catch, is what makes connectLoop in
            // run try to connect again.
            connection = null;
        } catch (IOException e) {
            connection = null;
            System.out.println("error dissconnecting!");
        }
    }


    @Override
    public void run() {

        int sleeptime = 1;

        // Never returns. Each pass connects, serves the session until it drops, and then closes
        // it.
        while (true){

            this.connectLoop(sleeptime);
            this.handleConnection();
            this.closeCrap();

        }


    }

}
