package zc;

/**
 * Base class of the MISA ID responses.
 */
public class BaseModel {
}
