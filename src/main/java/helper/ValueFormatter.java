package helper;

public final class ValueFormatter {

    private ValueFormatter() {
    }

    // appends the value and then the suffix, and returns the builder's whole content
    public static String appendAndBuild(StringBuilder sb, long value, char suffix) {

        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
