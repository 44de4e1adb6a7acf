package app.config;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** A generic type, such as HashMap<String, String>, that AppConfig.getObject reads a value as. */
public class TypeSignature {
    private final Type type;

    private TypeSignature(Type type) {
        this.type = type;
    }

    public static TypeSignature of(Class<?> rawType, Type... typeArguments) {
        return new TypeSignature(TypeToken.getParameterized(rawType, typeArguments).getType());
    }

    public Type getType() {
        return type;
    }
}
