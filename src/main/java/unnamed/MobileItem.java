/*
 * Holds one code row; the five-argument constructor takes brand before code and delegates, while
 * the four-argument one leaves brand null.
 */
package unnamed;

/**
 * One row of mobiledata_tbl.
 */
public class MobileItem {
    public String id, name, description, code, brand;

    public MobileItem(String id, String name, String description, String brand, String code) {
        this(name, description, code, id);
        this.brand = brand;
    }

    public MobileItem(String name, String description, String code, String id) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.code = code;
    }
}
