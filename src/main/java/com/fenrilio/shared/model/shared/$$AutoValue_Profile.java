/*
 * Holds a person's profile as an immutable value. It has seven required properties (id, userId,
 * facebookId, firstName, lastName, phoneAreaCode and phoneNumber) and one optional facebookEmail.
 * Values arrive either through the constructor or through the nested Builder, and each path
 * refuses null for the seven required properties. build also lists any required property that was
 * never set. Because of that guarantee, equals and hashCode dereference the required fields
 * directly and guard only facebookEmail against null.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_Profile extends Profile {

    private final Integer id;
    private final Integer userId;
    private final String facebookId;
    private final String firstName;
    private final String lastName;
    private final String phoneAreaCode;
    private final String phoneNumber;
    private final String facebookEmail;

    $$AutoValue_Profile(
            Integer id,
            Integer userId,
            String facebookId,
            String firstName,
            String lastName,
            String phoneAreaCode,
            String phoneNumber,
            String facebookEmail) {
        // Checks run in declaration order and stop at the first null, so a call with both
        // firstName and phoneNumber null reports only firstName.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        if (facebookId == null) {
            throw new NullPointerException("Null facebookId");
        }
        this.facebookId = facebookId;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (phoneAreaCode == null) {
            throw new NullPointerException("Null phoneAreaCode");
        }
        this.phoneAreaCode = phoneAreaCode;
        if (phoneNumber == null) {
            throw new NullPointerException("Null phoneNumber");
        }
        this.phoneNumber = phoneNumber;
        // facebookEmail is stored without a null check, so a profile may exist without it.
        this.facebookEmail = facebookEmail;
    }

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public Integer userId() {
        return userId;
    }

    @Override
    public String facebookId() {
        return facebookId;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String phoneAreaCode() {
        return phoneAreaCode;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String facebookEmail() {
        return facebookEmail;
    }

    @Override
    public String toString() {
        // Required fields always print a value; an absent facebookEmail prints as
        // facebookEmail=null.
        return "Profile{"
                + "id=" + id + ", "
                + "userId=" + userId + ", "
                + "facebookId=" + facebookId + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "phoneAreaCode=" + phoneAreaCode + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "facebookEmail=" + facebookEmail
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Profile) {
            Profile that = (Profile) o;
            // id and userId are Integer objects compared by value through Integer.equals, not by
            // reference.
            return this.id.equals(that.id())
                    && this.userId.equals(that.userId())
                    && this.facebookId.equals(that.facebookId())
                    && this.firstName.equals(that.firstName())
                    && this.lastName.equals(that.lastName())
                    && this.phoneAreaCode.equals(that.phoneAreaCode())
                    && this.phoneNumber.equals(that.phoneNumber())
                    && ((this.facebookEmail == null) ? (that.facebookEmail() == null) : this.facebookEmail.equals(that.facebookEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the same multiply-then-XOR step to all eight fields, starting from 1. A missing
        // facebookEmail contributes 0, so it hashes like an email string whose hash is 0; equals
        // still tells such profiles apart.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= this.facebookId.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        h *= 1000003;
        h ^= this.phoneAreaCode.hashCode();
        h *= 1000003;
        h ^= this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (facebookEmail == null) ? 0 : this.facebookEmail.hashCode();
        return h;
    }

    static class Builder extends Profile.Builder {
        private Integer id;
        private Integer userId;
        private String facebookId;
        private String firstName;
        private String lastName;
        private String phoneAreaCode;
        private String phoneNumber;
        private String facebookEmail;
        Builder() {
        }
        /**
         * Each required setter throws NullPointerException at once on null, so a bad value is
         * reported where it is passed rather than later at build.
         */
        @Override
        public Profile.Builder setId(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Profile.Builder setUserId(Integer userId) {
            if (userId == null) {
                throw new NullPointerException("Null userId");
            }
            this.userId = userId;
            return this;
        }
        @Override
        public Profile.Builder setFacebookId(String facebookId) {
            if (facebookId == null) {
                throw new NullPointerException("Null facebookId");
            }
            this.facebookId = facebookId;
            return this;
        }
        @Override
        public Profile.Builder setFirstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        @Override
        public Profile.Builder setLastName(String lastName) {
            if (lastName == null) {
                throw new NullPointerException("Null lastName");
            }
            this.lastName = lastName;
            return this;
        }
        @Override
        public Profile.Builder setPhoneAreaCode(String phoneAreaCode) {
            if (phoneAreaCode == null) {
                throw new NullPointerException("Null phoneAreaCode");
            }
            this.phoneAreaCode = phoneAreaCode;
            return this;
        }
        @Override
        public Profile.Builder setPhoneNumber(String phoneNumber) {
            if (phoneNumber == null) {
                throw new NullPointerException("Null phoneNumber");
            }
            this.phoneNumber = phoneNumber;
            return this;
        }
        @Override
        public Profile.Builder setFacebookEmail(String facebookEmail) {
            // This setter accepts null, which clears an email set earlier.
            this.facebookEmail = facebookEmail;
            return this;
        }
        @Override
        public Profile build() {
            // Gathers every unset required property rather than stopping at the first. A builder
            // with only id and userId set throws with "Missing required properties: facebookId
            // firstName lastName phoneAreaCode phoneNumber".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.userId == null) {
                missing += " userId";
            }
            if (this.facebookId == null) {
                missing += " facebookId";
            }
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (this.lastName == null) {
                missing += " lastName";
            }
            if (this.phoneAreaCode == null) {
                missing += " phoneAreaCode";
            }
            if (this.phoneNumber == null) {
                missing += " phoneNumber";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // facebookEmail is passed on as null when it was never set.
            return new AutoValue_Profile(
                    this.id,
                    this.userId,
                    this.facebookId,
                    this.firstName,
                    this.lastName,
                    this.phoneAreaCode,
                    this.phoneNumber,
                    this.facebookEmail);
        }
    }

}
