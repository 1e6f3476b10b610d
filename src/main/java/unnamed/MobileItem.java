package unnamed;

/**
 * One row of mobiledata_tbl. The label of a favourite row is its code.
 */
public class MobileItem {
    public String id, name, description, code, photo;

    public MobileItem(String id, String name, String description, String photo, String label) {
        this(name, description, label, id);
        this.photo = photo;
    }

    public MobileItem(String name, String description, String code, String id) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.code = code;
    }
}
