/**
 * A raid character with a class and a name; the name is stored in upper case, and a confirmed flag
 * is used for raid signups. getStatus gives the "C_" or "S_" prefix that RaidEvent's record tokens
 * start with.
 */
public class UserClass {

    // Raid characters

    private String CLASS;
    private String NAME;
    private boolean isMain = false;
    private boolean isConfirmed = false; // Only applicable for player signups


    public UserClass(String CLASS, String NAME){
        this.CLASS = CLASS;
        this.NAME = NAME;

        // Non-null names are uppercased, so name comparisons elsewhere are effectively
        // case-insensitive against upper-case input. A null name is kept as null.
        if (NAME != null){
            this.NAME = NAME.toUpperCase();
        }

    }
    // Getters and setters


    public String getCLASS() {
        return CLASS;
    }

    /**
     * The class is stored as given, while RaidEvent only recognises upper-case class names.
     */
    public void setCLASS(String CLASS) {
        this.CLASS = CLASS;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;

        if (NAME != null){
            this.NAME = NAME.toUpperCase();
        }

    }

    public void setMain(){
        this.isMain = true;
    }

    public boolean isMain(){
        return this.isMain;
    }

    public void setConfirmed(boolean b){
        this.isConfirmed = b;
    }
    
    public boolean isConfirmed(){
        return this.isConfirmed;
    }

    public String getStatus(){

        // "C_" marks a confirmed character and "S_" a plain signup, matching the status part that
        // loadFromString reads.
        if (isConfirmed) return "C_";

        return "S_";
    }

}
