// Stands in for com.google.gson.Gson under its shortened name; field names come from @i.d.d.z.b.
package i.d.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import i.d.d.z.b;

public final class e {
    public final Gson a = new GsonBuilder().setFieldNamingStrategy(field -> {
        b name = field.getAnnotation(b.class);
        return name != null ? name.value() : field.getName();
    }).create();
}
