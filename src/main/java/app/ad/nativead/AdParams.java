/*
 * Holds one ad request's settings in public mutable fields, with codeId set by the constructor and
 * pageCount starting at 1. Equality and hashing look only at slotId, adType and position, so
 * params that differ only in codeId, tag, width or extras count as equal.
 */
package app.ad.nativead;

import java.util.Map;
import java.util.Objects;

public class AdParams {
    public String slotId;
    public int adType;
    public String codeId;
    public int expressWidth;
    public int position;
    public String tag;
    public int pageCount = 1;
    public Map<String, Object> extras;

    public AdParams(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdParams)) return false;
        AdParams adParams = (AdParams) o;
        return adType == adParams.adType &&
                position == adParams.position &&
                Objects.equals(slotId, adParams.slotId);
    }

    @Override
    public int hashCode() {
        // Boxes adType and position so that one loop hashes all three keys.
        Object[] values = {slotId, adType, position};
        int result = 1;
        // With slotId null, adType 2 and position 3: 31*(31*(31+0)+2)+3 = 29856.
        for (Object element : values)
            result = 31 * result + (element == null ? 0 : element.hashCode());
        return result;
    }
}
