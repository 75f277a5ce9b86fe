/*
 * Minimal ParameterizedType with no owner, letting Gson deserialize into generic types such as
 * HttpResponse<Foo> that cannot be written as class literals.
 */
package app.data.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Class<?> raw;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> raw, Type[] typeArguments) {
        this.raw = raw;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        if (typeArguments == null) {
            typeArguments = new Type[0];
        }

        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public Type getRawType() {
        return this.raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
