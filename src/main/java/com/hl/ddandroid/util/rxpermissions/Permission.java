/*
 * Immutable record of one permission request result: its name, whether it was granted, and whether
 * a rationale should be shown. Value equality covers all three fields.
 */
package com.hl.ddandroid.util.rxpermissions;

/**
 * Represents a permission request result.
 * 代表权限请求结果
 */
public class Permission {
    //权限名称
    public final String name;

    //是否被授权
    public final boolean granted;

    //是否应向用户说明请求该权限的理由
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Defaults the rationale flag to false.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        // All three fields must match, with the cheaper boolean checks done before the string
        // comparison.
        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, matching equals; for a granted result without
        // rationale this gives 31 × (31 × name hash + 1) + 0.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
