/*
 * Builds a raid from a space-separated text record of raid, date, time and signup tokens, and
 * tracks its signed-up and confirmed characters. Parsing creates a UserClass for each token and
 * adds it to signups. loadSignup then copies the confirmed characters into confirms and into one
 * list per class name, and removeConfirm rebuilds those class lists through convertList.
 * Membership checks in signups and confirms compare object references, because UserClass defines
 * no equals.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/*
    This class contains the logic for a Raid Event class
 */

public class RaidEvent {

    private String RAID;
    private String DATE;
    private String TIME;
    /**
     * Upper limit applied by getTotalSignup; 40 unless setRaidSize changes it.
     */
    private int raidSize = 40;
    private boolean loadComplete = false;
    /**
     * These per-class lists receive characters only through addPlayer, which loadSignup and
     * convertList call for confirmed characters only.
     */
    private LinkedList<UserClass> MAGE;
    private LinkedList<UserClass> PALADIN;
    private LinkedList<UserClass> SHAMAN;
    private LinkedList<UserClass> PRIEST;
    private LinkedList<UserClass> ROGUE;
    private LinkedList<UserClass> HUNTER;
    private LinkedList<UserClass> WARRIOR;
    private LinkedList<UserClass> WARLOCK;
    private LinkedList<UserClass> DRUID;
    /**
     * Every parsed character goes into signups; confirms holds the subset marked confirmed.
     */
    private ArrayList<UserClass> signups;
    private ArrayList<UserClass> confirms;
    /**
     * Starts true and stays true only for an "empty" record; any record with at least three fields
     * sets it to false.
     */
    private boolean isEmpty = true;
    private int raidnumb;

    public RaidEvent(String load){

        // The lists must exist before loadFromString runs, because parsing adds into them.
        this.signupListsInit();
        this.listInit();

        if (this.loadFromString(load)){

            loadComplete = true;

        } else {

            System.out.println("error loaading raid event");
            loadComplete = false;

        }

    }

    public void setRaidNumber(int n){
        this.raidnumb = n;
    }

    public int getRaidNumber(){
        return this.raidnumb;
    }


    public String getTime(){
        return this.TIME;
    }

    public boolean isEmpty(){
        return this.isEmpty;
    }

    public int getNSignup(){
        return this.getSignups().size();
    }

    public boolean finishedLoad(){
        return loadComplete;
    }

    public ArrayList<UserClass> getSignups(){
        return this.signups;
    }

    /**
     * Matches on name only. UserClass stores names in upper case, so a lower-case query never
     * matches.
     */
    public boolean containsS(String s){
        Iterator<UserClass> iterator = this.signups.iterator();
        while (iterator.hasNext()){
            UserClass u = iterator.next();
            if (u.getNAME().equals(s)) return true;
        }
        return false;
    }

    public int confirmedPlayers(){
        return confirms.size();
    }

    public void setRaidSize(int size){
        this.raidSize = size;
    }

    public String getRaid() {return RAID;}

    public String getDate() {return DATE;}

    public void listInit(){
        this.MAGE = new LinkedList<UserClass>();
        this.PRIEST = new LinkedList<UserClass>();
        this.WARLOCK = new LinkedList<UserClass>();
        this.ROGUE = new LinkedList<UserClass>();
        this.DRUID = new LinkedList<UserClass>();
        this.HUNTER = new LinkedList<UserClass>();
        this.SHAMAN = new LinkedList<UserClass>();
        this.WARRIOR = new LinkedList<UserClass>();
        this.PALADIN = new LinkedList<UserClass>();
        this.signups = new ArrayList<UserClass>();
        this.confirms = new ArrayList<UserClass>();
    }

    public void signupListsInit(){
        this.signups = new ArrayList<UserClass>();
        this.confirms = new ArrayList<UserClass>();
    }

    /**
     * Returns the live list for an upper-case class name, or null for any other text.
     */
    public LinkedList<UserClass> getSignup(String Class){
        switch (Class){
            case "MAGE":
                return this.MAGE;
            case "PRIEST":
                return this.PRIEST;
            case "WARLOCK":
                return this.WARLOCK;
            case "ROGUE":
                return this.ROGUE;
            case "DRUID":
                return this.DRUID;
            case "HUNTER":
                return this.HUNTER;
            case "SHAMAN":
                return this.SHAMAN;
            case "WARRIOR":
                return this.WARRIOR;
            case "PALADIN":
                return this.PALADIN;
            default:
                return null;
        }
    }

    /**
     * Counts the characters in the class lists, capped at raidSize. For example, 45 with the
     * default 40 gives 40, and 12 gives 12.
     */
    public int getTotalSignup(){
        int temp = this.MAGE.size() +
                ROGUE.size()  +
                WARRIOR.size() +
                SHAMAN.size() +
                PALADIN.size() +
                WARLOCK.size() +
                HUNTER.size() +
                PRIEST.size() +
                DRUID.size();
        if (temp < raidSize){
            return temp;
        } else {
            return raidSize;
        }
    }

    /**
     * contains compares references, so two separately parsed characters with the same class and
     * name are both added.
     */
    public void addToRaid(UserClass c){
        if (!signups.contains(c))
            signups.add(c);
    }

    public void removeFromRaid(UserClass c){
        if (signups.contains(c))
            signups.remove(c);
    }

    /**
     * Only characters already in signups can be confirmed, and confirming adds nothing to the
     * class lists.
     */
    public void confirm(UserClass c){
        if (signups.contains(c) && !confirms.contains(c)){
            confirms.add(c);
        }
    }

    public void removeConfirm(UserClass c){
        if (confirms.contains(c)){
            confirms.remove(c);
            // Unconfirming has no per-class removal, so the class lists are rebuilt from the
            // remaining confirms.
            convertList();
        }
    }

    // Rebuild the per-class lists from the confirmed players
    public void convertList(){

        // listInit replaces signups and confirms as well, so both are held here and put back,
        // leaving only the class lists rebuilt.
        ArrayList<UserClass> keptSignups = this.signups;
        ArrayList<UserClass> keptConfirms = this.confirms;
        this.listInit();
        this.signups = keptSignups;
        this.confirms = keptConfirms;

        for (UserClass c: confirms){
            addPlayer(c);
        }
    }

    // Load signup with confirm
    public void loadSignup(){

        // Each character is already in signups, so addToRaid changes nothing here. That matters,
        // because adding to the list while iterating over it would throw a
        // ConcurrentModificationException.
        for (UserClass c: signups){
            this.addToRaid(c);
            if (c.isConfirmed()){
                confirm(c);
                addPlayer(c);
            }
        }
    }

    /**
     * Unknown class names are ignored, so such a character stays in signups and confirms but in no
     * class list.
     */
    public void addPlayer(UserClass c){
        switch (c.getCLASS()){
            case "MAGE":
                MAGE.add(c);
                break;
            case "PRIEST":
                PRIEST.add(c);
                break;
            case "WARLOCK":
                WARLOCK.add(c);
                break;
            case "ROGUE":
                ROGUE.add(c);
                break;
            case "DRUID":
                DRUID.add(c);
                break;
            case "HUNTER":
                HUNTER.add(c);
                break;
            case "SHAMAN":
                SHAMAN.add(c);
                break;
            case "WARRIOR":
                WARRIOR.add(c);
                break;
            case "PALADIN":
                PALADIN.add(c);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true for any known class name, whether or not the character was in that list.
     */
    public boolean removePlayer(UserClass c){
        switch (c.getCLASS()){
            case "MAGE":
                MAGE.remove(c);
                return true;
            case "PRIEST":
                PRIEST.remove(c);
                return true;
            case "WARLOCK":
                WARLOCK.remove(c);
                return true;
            case "ROGUE":
                ROGUE.remove(c);
                return true;
            case "DRUID":
                DRUID.remove(c);
                return true;
            case "HUNTER":
                HUNTER.remove(c);
                return true;
            case "SHAMAN":
                SHAMAN.remove(c);
                return true;
            case "WARRIOR":
                WARRIOR.remove(c);
                return true;
            case "PALADIN":
                PALADIN.remove(c);
                return true;
            default:
                return false;
        }
    }


    public boolean loadFromString(String n){

        // raid, date and time, followed by one STATUS_CLASS_NAME token per signup
        String[] data = n.split(" ");
        // A first field of "empty" produces a valid empty raid, with RAID set to "EMPTY" and any
        // other fields ignored.
        if (data[0].equals("empty")){
            this.isEmpty = true;
            RAID = "EMPTY";
            DATE = "";
            TIME = "";
            System.out.println("created empty raid");
            return true;
        }
        // Fewer than three fields fails the load and leaves RAID, DATE and TIME null.
        if (data.length < 3) return false;
        this.RAID = data[0];
        this.DATE = data[1];
        this.TIME = data[2];
        if (data.length > 3){
            for (int i = 3; i < data.length; i++){
                // Each signup token needs at least three parts separated by "_": a status, a class
                // and a name. For example, "C_MAGE_bob" becomes a confirmed MAGE named BOB.
                String[] temp = data[i].split("_");
                UserClass u = new UserClass(temp[1], temp[2]);
                // Only the status "C" marks a character as confirmed; any other status leaves it
                // as a plain signup.
                if (temp[0].equals("C")) {
                    u.setConfirmed(true);
                }
                this.addToRaid(u);
            }

            // Run once after all tokens are parsed, so every confirmed character lands in confirms
            // and in its class list.
            this.loadSignup();

            isEmpty = false;

            return true;
        } else {
            isEmpty = false;
            return true;
        }
    }

}
